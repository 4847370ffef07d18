package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.io.Serializable;
import java.util.List;

/** One question to the driver; questionAnswerStatus 1 once answered. */
public class FeedbackQuestionnaire implements Serializable {
    public String questionId;
    public String questionBody;
    public int questionStage;
    public int questionAnswerStatus;
    public List<QuestionItem> answerList;
}
