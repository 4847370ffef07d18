package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.io.Serializable;

/** One answer of a questionnaire question; answerIsChosen 1 when the driver chose it. */
public class QuestionItem implements Serializable {
    public int answerIsChosen;
    public int answerState;
    public String answerText;
}
