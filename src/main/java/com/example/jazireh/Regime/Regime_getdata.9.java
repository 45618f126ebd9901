package com.example.jazireh.Regime;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.nutrition.LoadCallback;
import app.regime.ui.PlanCallback;
import app.regime.ui.RegimeListener;
import app.regime.ui.ValuePickListener;
import e.b.c.j_2;

public class Regime_getdata extends j_2 implements ValuePickListener, PlanCallback, RegimeListener, LoadCallback {


    public RelativeLayout headerLayout,bimariLayout,asliLayout,updateLayout,hamgamsaziLayout;
    public LinearLayout contentLayout;
    public FloatingActionButton actionButton,addFab;
    public TextView afternoonSnackOfferText;

    public boolean handlerActive;

    public final void showMode(String mode){

        // Mode strings are compared exactly and case-sensitively; a null mode throws. Any
        // unmatched mode returns without touching any view, so the previous layout stays on
        // screen.
        if(mode.equals("asli")){
            bimariLayout.setVisibility(View.GONE);
            headerLayout.setVisibility(View.GONE);
            asliLayout.setVisibility(View.VISIBLE);
            updateLayout.setVisibility(View.GONE);
            hamgamsaziLayout.setVisibility(View.GONE);
        }else if(mode.equals("bimari")){
            headerLayout.setVisibility(View.GONE);
            bimariLayout.setVisibility(View.VISIBLE);
            asliLayout.setVisibility(View.GONE);
            updateLayout.setVisibility(View.GONE);
            hamgamsaziLayout.setVisibility(View.GONE);
        }else if(mode.equals("net")){
            headerLayout.setVisibility(View.VISIBLE);
            bimariLayout.setVisibility(View.GONE);
            asliLayout.setVisibility(View.GONE);
            updateLayout.setVisibility(View.GONE);
            hamgamsaziLayout.setVisibility(View.GONE);
        }else if(mode.equals("regime")){
            headerLayout.setVisibility(View.GONE);
            bimariLayout.setVisibility(View.GONE);
            asliLayout.setVisibility(View.GONE);
            updateLayout.setVisibility(View.GONE);
            hamgamsaziLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            return;
        }else if(mode.equals("update")){
            headerLayout.setVisibility(View.GONE);
            bimariLayout.setVisibility(View.GONE);
            asliLayout.setVisibility(View.GONE);
            updateLayout.setVisibility(View.VISIBLE);
            hamgamsaziLayout.setVisibility(View.GONE);
        }else if(mode.equals("hamgamsazi")){
            headerLayout.setVisibility(View.GONE);
            bimariLayout.setVisibility(View.GONE);
            asliLayout.setVisibility(View.GONE);
            updateLayout.setVisibility(View.GONE);
            hamgamsaziLayout.setVisibility(View.VISIBLE);
        }else{
            return;
        }
        // Every other matched mode shows at most one panel and hides contentLayout here, so
        // exactly one of the six views is visible afterwards.
        contentLayout.setVisibility(View.GONE);
    }




    /**
     * Maps a meal code to its slot index 0..4; any unknown code gives 1000, which callers must
     * treat as no slot rather than index into a five-slot array with it.
     */
    public final int modeToIndex(String code){
        if(code.equals("sob")){
            return 0;
        }else if(code.equals("nahar")){
            return 1;
        }else if(code.equals("sham")){
            return 2;
        }else if(code.equals("miyanvade1")){
            return 3;
        }else if(code.equals("miyanvade2")){
            return 4;
        }
        return 1000;
    }

    /**
     * Looks up index in a parallel table, so only 0..90 produce Persian numerals, for example 12
     * gives "۱۲". Negative or larger values return an empty string rather than throwing.
     */
    public final String indexToPersianDigits(int index){
        int[] index_data={0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57,58,59,60,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76,77,78,79,80,81,82,83,84,85,86,87,88,89,90};
        String[] persian_digit={"۰","۱","۲","۳","۴","۵","۶","۷","۸","۹","۱۰","۱۱","۱۲","۱۳","۱۴","۱۵","۱۶","۱۷","۱۸","۱۹","۲۰","۲۱","۲۲","۲۳","۲۴","۲۵","۲۶","۲۷","۲۸","۲۹","۳۰","۳۱","۳۲","۳۳","۳۴","۳۵","۳۶","۳۷","۳۸","۳۹","۴۰","۴۱","۴۲","۴۳","۴۴","۴۵","۴۶","۴۷","۴۸","۴۹","۵۰","۵۱","۵۲","۵۳","۵۴","۵۵","۵۶","۵۷","۵۸","۵۹","۶۰","۶۱","۶۲","۶۳","۶۴","۶۵","۶۶","۶۷","۶۸","۶۹","۷۰","۷۱","۷۲","۷۳","۷۴","۷۵","۷۶","۷۷","۷۸","۷۹","۸۰","۸۱","۸۲","۸۳","۸۴","۸۵","۸۶","۸۷","۸۸","۸۹","۹۰"};
        // Both arrays must stay the same length and order; index_data[i] equals i, so position i
        // of persian_digit is the text for i.
        for(int i=0;i<index_data.length;i++){
            if(index==index_data[i]){
                return persian_digit[i];
            }
        }
        return "";
    }

    @Override
    public void onFinished(boolean dieteReady) {
        // The flag mirrors the last readiness value reported, so a later false clears an earlier
        // true.
        handlerActive=dieteReady;
    }
}
