package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for baoyachi StepView's HorizontalStepView (the library is not served by Maven
 * Central): a row of steps, each drawn as its state's icon (completed, current or not yet done)
 * with its label below, joined by lines in the completed or uncompleted colour. Only the
 * members the app calls are here.
 */
public class HorizontalStepView extends View {
    private final List<StepBean> steps = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int completedLineColor, unCompletedLineColor, completedTextColor, unCompletedTextColor;
    private int textSizeSp = 14;
    private Drawable completeIcon, defaultIcon, attentionIcon;

    public HorizontalStepView(Context context) {
        super(context);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalStepView setStepViewTexts(List<StepBean> stepsBeanList) {
        steps.clear();
        steps.addAll(stepsBeanList);
        invalidate();
        return this;
    }

    public HorizontalStepView setTextSize(int textSize) {
        textSizeSp = textSize;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepViewComplectedTextColor(int color) {
        completedTextColor = color;
        return this;
    }

    public HorizontalStepView setStepViewUnComplectedTextColor(int color) {
        unCompletedTextColor = color;
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        completedLineColor = color;
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        unCompletedLineColor = color;
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        completeIcon = icon;
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorDefaultIcon(Drawable icon) {
        defaultIcon = icon;
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        attentionIcon = icon;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = steps.size();
        if (n == 0) {
            return;
        }
        float slot = getWidth() / (float) n;
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                getResources().getDisplayMetrics());
        int radius = (int) Math.max(1, Math.min(slot, getHeight() - textSize) / 4);
        float cy = radius + getPaddingTop();
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStrokeWidth(Math.max(1, radius / 4f));
        for (int i = 0; i < n; i++) {
            int state = steps.get(i).getState();
            float cx = slot * i + slot / 2;
            if (i < n - 1) {
                linePaint.setColor(state == StepBean.STEP_COMPLETED ? completedLineColor : unCompletedLineColor);
                canvas.drawLine(cx + radius, cy, cx + slot - radius, cy, linePaint);
            }
            Drawable icon = state == StepBean.STEP_COMPLETED ? completeIcon
                    : state == StepBean.STEP_CURRENT ? attentionIcon : defaultIcon;
            if (icon != null) {
                icon.setBounds((int) cx - radius, (int) cy - radius, (int) cx + radius, (int) cy + radius);
                icon.draw(canvas);
            }
            textPaint.setColor(state == StepBean.STEP_UNDO ? unCompletedTextColor : completedTextColor);
            canvas.drawText(steps.get(i).getName(), cx, cy + radius + textSize, textPaint);
        }
    }
}
