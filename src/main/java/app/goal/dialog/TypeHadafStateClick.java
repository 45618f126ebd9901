/*
 * Click listener that opens the goal dialog for its Type_Hadaf screen by calling the static
 * showGoalDialog with the fixed value 8.
 */
package app.goal.dialog;

import android.view.View;

import com.example.jazireh.Hadaf.Type_Hadaf;

public class TypeHadafStateClick implements View.OnClickListener {

    private final Type_Hadaf hadaf;

    public TypeHadafStateClick(Type_Hadaf hadaf) {
        this.hadaf = hadaf;
    }

    @Override
    public void onClick(View v) {
        Type_Hadaf.showGoalDialog(hadaf, 8);
    }
}
