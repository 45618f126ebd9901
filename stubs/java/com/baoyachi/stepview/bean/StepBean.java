package com.baoyachi.stepview.bean;

/**
 * Stand-in for baoyachi StepView's StepBean (the library is not served by Maven Central): one
 * step of a HorizontalStepView, a label and its state.
 */
public class StepBean {
    public static final int STEP_UNDO = -1;
    public static final int STEP_CURRENT = 0;
    public static final int STEP_COMPLETED = 1;

    private final String name;
    private final int state;

    public StepBean(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
