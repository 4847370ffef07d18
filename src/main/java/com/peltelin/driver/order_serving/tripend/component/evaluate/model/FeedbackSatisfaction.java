package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.io.Serializable;
import java.util.List;

/** The passenger's satisfaction with the trip; isReplied 1 once answered. */
public class FeedbackSatisfaction implements Serializable {
    public String titleEvaluate;
    public int isReplied;
    public List<ContentEvaluate> contentEvaluateCollection;
}
