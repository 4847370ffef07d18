package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.io.Serializable;

/** One passenger-satisfaction option: its state, icon and texts; isChosen 1 when it was chosen. */
public class ContentEvaluate implements Serializable {
    public int isChosen;
    public int stateEvaluate;
    public String iconUnchoseUrl;
    public String iconText;
    public String explainText;
}
