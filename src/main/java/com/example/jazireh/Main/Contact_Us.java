/*
 * Builds the support and FAQ screen with a white status bar. Questions 1 and 2 and answer 2 are
 * filled for every case. The value of subscriptionType picks the text of answer 1 and decides
 * whether the third question card is shown. The screen then increments a support counter in the
 * user database and reads a stored phone value from the "update" preferences. Finally, the
 * WhatsApp and email rows get click listeners that receive the activity.
 */
package com.example.jazireh.Main;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.example.jazireh.R;

import app.database.UserDatabaseHelper;
import app.nutrition.BazaarLauncher;
import app.ui.listeners.ContactSupportListener;
import app.ui.listeners.EmailSupportListener;

public class Contact_Us extends AppCompatActivity {

    public RelativeLayout emailLayout, whatsappLayout;
    public TextView question1Text, question2Text, question3Text;
    public TextView answer1Text, answer2Text, answer3Text;
    public CardView question3Card;
    public BazaarLauncher contactHelper;
    /**
     * Starts empty and is set in onCreate before the branch reads it; only "ba" and "my" are
     * handled, and any other value leaves answer 1 and the third card as the layout defines them.
     */
    public String subscriptionType = "";
    public UserDatabaseHelper countTracker;
    public SharedPreferences updatePrefs;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contact__us);

        // لغو اشتفاف بستر با سایدبار و تایم
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }


        emailLayout = findViewById(R.id.rl_contactUs_email);
        whatsappLayout = findViewById(R.id.rl_contactUs_whatsup);

        question1Text = findViewById(R.id.txt_question1);
        question2Text = findViewById(R.id.txt_question2);
        question3Text = findViewById(R.id.txt_question3);

        answer1Text = findViewById(R.id.txt_answer1);
        answer2Text = findViewById(R.id.txt_answer2);
        answer3Text = findViewById(R.id.txt_answer3);
        question3Card = findViewById(R.id.cv_contactus_q3);

        contactHelper = new BazaarLauncher(Contact_Us.this);
        // With "ba", the branch below shows the third card and fills answer 1 and the third
        // question and answer.
        subscriptionType = "ba";

        // These texts do not depend on subscriptionType, so they are set before the branch.
        question1Text.setText("چرا نمیتوانم اشتراک تهیه کنم ؟");
        question2Text.setText("من اشتراک خریداری کرده ام چرا برنامه قفل هست ؟");

        answer2Text.setText("برای حل این مشکل ابتدا از وصل بودن اینترنت خود مطمین شوید و دقت کنید که از فیلتر شکن استفاده نمیکنید حال کافیست به صفحه ی خرید اشتراک بروید ( برای این کار میتوانید روی قفل ضربه بزنید ) در آنجا لازم است حداقل 30 ثانیه صبر کنید تا اطلاعات خرید شما برای ما ارسال شود ، به محض دریافت اطلاعات اشتراک برای شما فعال خواهد شد و میتوانید از برنامه استفاده نمایید .");


        // Calling equals on the field is safe here because it was just assigned a literal.
        if (subscriptionType.equals("ba")) {

            question3Card.setVisibility(View.VISIBLE);

            answer1Text.setText("برای خرید اشتراک در بازار لازم است روش پرداخت با کیف پول را انتخاب نمایید ، همچنین اگر موجودی کافی ندارید افزایش موجودی را انتخاب کنید تا مستقیم به درگاه پرداخت متصل شوید تا بتوانید اشتراک تهیه کنید .");

            question3Text.setText("چگونه تمدید خودکار بازار را لغو کنیم ؟");
            answer3Text.setText("سیستم تمدید خودکار مربوط به اپلیکیشن جزیره و یا دیگر برنامه ها نیست و مربوط به کافه بازار هست . لطفا برای مدیریت ( فعال و غیر فعال کردن تمدید خودکار ) به بازار من بروید و وارد بخش بازار من بشوید . در قسمت پرداخت وارد بخش اشتراک ها شوید، در آنجا میتوانید تمدید خودکار تمام برنامه هایتان را مدیریت کنید .");

        } else if (subscriptionType.equals("my")) {

            // Hiding the card leaves question3Text and answer3Text with whatever the layout
            // already holds.
            question3Card.setVisibility(View.GONE);

            answer1Text.setText("برای خرید اشتراک لازم است ابتدا وارد حساب کاربری خود در مایکت شوید، سپس اقدام به خرید کنید ، در صورتی که باز هم موفق به خرید نشدید با عنوان خرید مستقیم به پشتیبانی جزیره پیام دهید تا شما را راهنمایی کنیم.");
        }

        countTracker = new UserDatabaseHelper(Contact_Us.this);
        // Runs on each onCreate, so the counter also grows when the activity is recreated, for
        // example after a configuration change.
        countTracker.incrementTrackerCount("COL_POSHTIBANICOUNT");

        //خواندن دیتای پشتیبانی- شماره تماس
        updatePrefs = getSharedPreferences("update", MODE_PRIVATE);
        // Comes back null when no "tell" value has been stored yet.
        String tell = updatePrefs.getString("tell", null);

        // Both listeners get the activity itself, giving them its context and public fields.
        whatsappLayout.setOnClickListener(new ContactSupportListener(this));
        emailLayout.setOnClickListener(new EmailSupportListener(this));


    }
}
