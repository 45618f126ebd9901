/*
 * Test screen whose single button logs a fixed long value and that value divided by 1000, under
 * the tag "sampleuser".
 */
package com.example.jazireh;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class TestAct extends AppCompatActivity {
    public String TAG="sampleuser";
    public long logLongValues(){
        Log.i(TAG,"long1"+Long.parseLong("1673616576999"));
        // Integer division drops the remainder, so 1673616576999 / 1000 logs 1673616576. The
        // method then returns 0 regardless.
        Log.i(TAG,"long2"+Long.parseLong("1673616576999")/1000);
        return 0L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);
        Button btn_checkDemo=findViewById(R.id.btnnnnnn);
        btn_checkDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logLongValues();
            }
        });

    }
}
