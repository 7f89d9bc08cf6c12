/*
 * Runs a shuffled multiple-choice quiz inside a fragment, reading the questions from a database
 * helper and stepping through them one at a time with five radio options and a hidden comment.
 * Control moves in a loop: showNextQuestion loads a question, the confirm button calls checkAnswer
 * and showSolution to colour the options, and the next click returns to showNextQuestion until the
 * list runs out and finishQuiz opens the menu activity. The answered flag, questionCounter and
 * currentQuestion are the shared state tying these steps together. Interstitial ads are loaded
 * into mInterstitialAd and shown only when the "assinou" key is absent from the "assinatura"
 * preferences.
 */
package midenia.online.cf88.cf88_fgt_qts_cmt;

import static android.content.Context.MODE_PRIVATE;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collections;
import java.util.List;

import midenia.online.cf88.R;
import midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt.cf88_qts_cmt__t02_c02;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_T02_Menu;
import midenia.online.modelos.mdl_qts_cmt.Mdl_01_qts_cmt;

public class cf88_fgt_qts_cmt_Tit02_C02 extends Fragment implements View.OnClickListener {

    private InterstitialAd mInterstitialAd;
    private TextView textViewBanca;
    private TextView textViewQuestion;
    private TextView textViewScore;
    private TextView textViewQuestionCount;
    private TextView textViewCountDown;
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private RadioButton rb5;
    private Button buttonConfirmNext;
    private Button btn_comentario;
    private TextView textViewCmt_a;
    private TextView textViewCmt_b;
    private TextView textViewCmt_c;
    private TextView textViewCmt_d;
    private TextView textViewCmt_e;
    /**
     * Colours captured from rb1 before any answer is coloured, so showNextQuestion can restore the
     * original red/green-free look on every option.
     */
    private ColorStateList textColorDefaultRb;
    private List<Mdl_01_qts_cmt> questionList;
    /**
     * Index of the next question to show, starting at 0; after showNextQuestion runs it also
     * equals the count of questions shown so far.
     */
    private int questionCounter;
    private int questionCountTotal;
    private Mdl_01_qts_cmt currentQuestion;
    private int score;
    /**
     * False while the user is choosing and true once the solution is shown; the confirm button
     * reads it to decide between checking and advancing.
     */
    private boolean answered;

    private NativeAd nativeAd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sp = getActivity().getSharedPreferences("fragment", MODE_PRIVATE);

    }
    SharedPreferences sp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt, container, false);

        // Subscription state is the mere presence of the "assinou" key, whatever its value; the
        // same check is repeated in showSolution and finishQuiz.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("assinatura", MODE_PRIVATE);

        if (sharedPreferences.contains("assinou")){
            // Both layouts must declare every id looked up below, because the code after this
            // point reads from whichever view was inflated last.
            v = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt_ass, container, false);
        }
        // An ad is requested even for subscribers; only the showing of it is gated on the
        // subscription key.
        loadAd();

        textViewBanca = v.findViewById(R.id.tv_banca);
        textViewQuestion = v.findViewById(R.id.text_view_question);
        textViewScore = v.findViewById(R.id.text_view_score);
        textViewQuestionCount = v.findViewById(R.id.text_view_question_count);
        rbGroup = v.findViewById(R.id.radio_group);
        rb1 = v.findViewById(R.id.radio_button1);
        rb2 = v.findViewById(R.id.radio_button2);
        rb3 = v.findViewById(R.id.radio_button3);
        rb4 = v.findViewById(R.id.radio_button4);
        rb5 = v.findViewById(R.id.radio_button5);
        buttonConfirmNext = v.findViewById(R.id.botao_confirma);
        btn_comentario = v.findViewById(R.id.btn_cmt);
        textViewCmt_a = v.findViewById(R.id.cmt_a);
        textViewCmt_a.setVisibility(View.INVISIBLE);
        // INVISIBLE alone keeps the view's full height in the layout, so the text size is also set
        // to zero to shrink the space the hidden comment takes.
        textViewCmt_a.setTextSize(0);

        textViewCmt_b = v.findViewById(R.id.cmt_b);
        textViewCmt_b.setVisibility(View.INVISIBLE);
        textViewCmt_b.setTextSize(0);

        textViewCmt_c = v.findViewById(R.id.cmt_c);
        textViewCmt_c.setVisibility(View.INVISIBLE);
        textViewCmt_c.setTextSize(0);

        textViewCmt_d = v.findViewById(R.id.cmt_d);
        textViewCmt_d.setVisibility(View.INVISIBLE);
        textViewCmt_d.setTextSize(0);

        textViewCmt_e = v.findViewById(R.id.cmt_e);
        textViewCmt_e.setVisibility(View.INVISIBLE);
        textViewCmt_e.setTextSize(0);

        // Must run before showNextQuestion, which resets every option to these colours.
        textColorDefaultRb = rb1.getTextColors();

        cf88_qts_cmt__t02_c02 dbHelper = new cf88_qts_cmt__t02_c02(getActivity());
        questionList = dbHelper.getAllQuestions();
        // The total is taken before shuffling and never changes. If the list is empty, the call to
        // showNextQuestion below goes straight to finishQuiz while the view is still being
        // created.
        questionCountTotal = questionList.size();
        Collections.shuffle(questionList);

        showNextQuestion();

        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!answered) {
                    // Only the five options are checked, so a click with nothing selected shows a
                    // toast and leaves answered false.
                    if (rb1.isChecked() || rb2.isChecked() || rb3.isChecked() || rb4.isChecked() || rb5.isChecked() ) {
                        checkAnswer();
                    } else {
                        Toast.makeText(getActivity(), "Selecione uma Resposta", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNextQuestion();
                }
            }
        });

        btn_comentario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five comment views hold the same text, so the answer number only picks which
                // slot, next to the correct option, becomes visible. With answerNr 3, for example,
                // only textViewCmt_c is shown at size 16. A number outside 1 to 5 hides the button
                // and shows nothing.
                int cmt = currentQuestion.getAnswerNr();
                btn_comentario.setVisibility(View.INVISIBLE);
                if (cmt == 1){
                    textViewCmt_a.setVisibility(View.VISIBLE);
                    textViewCmt_a.setTextSize(16);
                    textViewCmt_a.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (cmt == 2){
                    textViewCmt_b.setVisibility(View.VISIBLE);
                    textViewCmt_b.setTextSize(16);
                    textViewCmt_b.setTypeface(null, Typeface.BOLD_ITALIC);
                }else if (cmt == 3) {
                    textViewCmt_c.setVisibility(View.VISIBLE);
                    textViewCmt_c.setTextSize(16);
                    textViewCmt_c.setTypeface(null, Typeface.BOLD_ITALIC);
                }else if (cmt == 4) {
                    textViewCmt_d.setVisibility(View.VISIBLE);
                    textViewCmt_d.setTextSize(16);
                    textViewCmt_d.setTypeface(null, Typeface.BOLD_ITALIC);
                }else if (cmt == 5){
                    textViewCmt_e.setVisibility(View.VISIBLE);
                    textViewCmt_e.setTextSize(16);
                    textViewCmt_e.setTypeface(null, Typeface.BOLD_ITALIC);
                }
            }
        });

        return v;
    }



    /**
     * Has no body; both buttons get their own anonymous listeners in onCreateView.
     */
    @Override
    public void onClick(View v) {
    }


    public void loadAd(){
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getActivity(),"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        // Clearing the reference on failure makes showInterstitial skip the show
                        // instead of reusing an ad from an earlier load.
                        mInterstitialAd = null;
                    }
                });

    }

    private void showInterstitial() {

        if (mInterstitialAd != null) {
            // Does nothing when no ad has loaded yet, so the quiz flow never waits on the ad
            // network.
            mInterstitialAd.show(getActivity());
        }
    }

    private void showNextQuestion() {
        rb1.setTextColor(textColorDefaultRb);
        rb2.setTextColor(textColorDefaultRb);
        rb3.setTextColor(textColorDefaultRb);
        rb4.setTextColor(textColorDefaultRb);
        rb5.setTextColor(textColorDefaultRb);
        // Clearing the group after restoring colours leaves no option selected, so the confirm
        // click needs a fresh choice for each question.
        rbGroup.clearCheck();
        // Hidden comments are reset to zero size here, matching their state in onCreateView, so a
        // comment shown for one question does not carry over to the next.
        btn_comentario.setVisibility(View.VISIBLE);
        textViewCmt_a.setVisibility(View.INVISIBLE);
        textViewCmt_a.setTextSize(0);
        textViewCmt_b.setVisibility(View.INVISIBLE);
        textViewCmt_b.setTextSize(0);
        textViewCmt_c.setVisibility(View.INVISIBLE);
        textViewCmt_c.setTextSize(0);
        textViewCmt_d.setVisibility(View.INVISIBLE);
        textViewCmt_d.setTextSize(0);
        textViewCmt_e.setVisibility(View.INVISIBLE);
        textViewCmt_e.setTextSize(0);

        if (questionCounter < questionCountTotal) {
            currentQuestion = questionList.get(questionCounter);

            textViewBanca.setText(currentQuestion.getBanca());
            textViewQuestion.setText(currentQuestion.getQuestion());
            rb1.setText(currentQuestion.getOption1());
            rb2.setText(currentQuestion.getOption2());
            rb3.setText(currentQuestion.getOption3());
            rb4.setText(currentQuestion.getOption4());
            rb5.setText(currentQuestion.getOption5());

            textViewCmt_a.setText(currentQuestion.getCmt());
            textViewCmt_b.setText(currentQuestion.getCmt());
            textViewCmt_c.setText(currentQuestion.getCmt());
            textViewCmt_d.setText(currentQuestion.getCmt());
            textViewCmt_e.setText(currentQuestion.getCmt());

            // The counter goes up after the question is read, so the label is 1-based: with 20
            // questions, the first call shows index 0 and "Qts: 1/20".
            questionCounter++;

            textViewQuestionCount.setText("Qts: " + questionCounter + "/" + questionCountTotal);

            answered = false;
            buttonConfirmNext.setText("Confirma");
        } else {
            // Reached on the click that follows the last solution, when the counter already equals
            // the total.
            finishQuiz();
        }
    }

    private void checkAnswer() {
        // Setting the flag first means the next confirm click advances instead of checking again;
        // the selected option is not compared with the answer here.
        answered = true;

        showSolution();
    }

    private void showSolution() {
        // Every option is painted red first and the correct one is then repainted green, so
        // exactly one option turns green when answerNr is between 1 and 5.
        rb1.setTextColor(Color.parseColor("#F44336"));
        rb2.setTextColor(Color.parseColor("#F44336"));
        rb3.setTextColor(Color.parseColor("#F44336"));
        rb4.setTextColor(Color.parseColor("#F44336"));
        rb5.setTextColor(Color.parseColor("#F44336"));
        switch (currentQuestion.getAnswerNr()) {
            case 1:
                rb1.setTextColor(Color.parseColor("#43A047"));
                break;
            case 2:
                rb2.setTextColor(Color.parseColor("#43A047"));
                break;
            case 3:
                rb3.setTextColor(Color.parseColor("#43A047"));
                break;
            case 4:
                rb4.setTextColor(Color.parseColor("#43A047"));
                break;
            case 5:
                rb5.setTextColor(Color.parseColor("#43A047"));
                break;
        }

        // questionCounter was already incremented for the current question, so equality means this
        // was the last one; with 20 questions, the 20th shows "Retornar".
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("Próxima");
        } else {
            buttonConfirmNext.setText("Retornar");
        }

        // After the tenth question, non-subscribers see an interstitial
        if (questionCounter == 10){
            if (!getActivity().getSharedPreferences("assinatura", MODE_PRIVATE).contains("assinou")) {
                showInterstitial();
            }
            // A fresh ad is requested after the show, because the ad just shown is still held in
            // mInterstitialAd until a new load finishes.
            loadAd();
        }
    }

    private void finishQuiz() {

        // The menu activity is started before the ad is shown and before the host activity
        // finishes, so the menu is already on the back stack when the interstitial covers it.
        startActivity(new Intent(getActivity(), cf88_qts_cmt_T02_Menu.class));

        if (!getActivity().getSharedPreferences("assinatura", MODE_PRIVATE).contains("assinou")) {
            showInterstitial();
        }
        // Finishing the host activity closes this fragment, so the quiz cannot be resumed with the
        // back button.
        getActivity().finish();

    }

}
