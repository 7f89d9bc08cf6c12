/*
 * Runs a single-pass multiple-choice quiz inside a fragment: onCreateView loads every question
 * from the database helper, shuffles them and shows the first, then the confirm button alternates
 * between revealing the solution and advancing. The fields questionCounter, answered and
 * currentQuestion carry the quiz position between clicks, and showNextQuestion hands off to
 * finishQuiz once the list is exhausted. A per-question commentary can be revealed under the
 * correct option. Interstitial ads are loaded up front and shown after the tenth answer and on
 * exit, unless the "assinou" key is present in the "assinatura" preferences.
 */
package midenia.online.cf88.cf88_fgt_qts_cmt;

import android.content.Context;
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

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collections;
import java.util.List;

import midenia.online.cf88.R;
import midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt.cf88_qts_cmt__t04_c01;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_T04_Menu;
import midenia.online.modelos.mdl_qts_cmt.Mdl_01_qts_cmt;

public class cf88_fgt_qts_cmt_Tit04_C01 extends Fragment implements View.OnClickListener {

    /**
     * Holds the most recently loaded interstitial; it stays null until a load succeeds and is
     * reset to null on failure, so showInterstitial skips showing when nothing is ready.
     */
    private InterstitialAd mInterstitialAd;
    private NativeAd nativeAd;

    SharedPreferences sp;

    private TextView textViewBanca;
    private TextView textViewQuestion;
    private TextView textViewQuestionCount;
    private TextView textViewCountDown;
    private TextView textViewScore;

    private Button btn_comentario;
    private TextView textViewCmt_a;
    private TextView textViewCmt_b;
    private TextView textViewCmt_c;
    private TextView textViewCmt_d;
    private TextView textViewCmt_e;

    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private RadioButton rb5;
    private Button buttonConfirmNext;

    /**
     * Captured from the first radio button before any recolouring, so showNextQuestion can restore
     * the layout's original text colours after showSolution tints them.
     */
    private ColorStateList textColorDefaultRb;

    /**
     * Counts the questions already displayed rather than indexing the current one: it is
     * incremented after a question is shown, so while the third question is on screen it equals 3.
     */
    private int questionCounter;
    private int questionCountTotal;
    private Mdl_01_qts_cmt currentQuestion;

    private int score;
    /**
     * False while the user may still choose an option and true once the solution is shown; the
     * confirm button reads it to decide between checking and advancing.
     */
    private boolean answered;

    private List<Mdl_01_qts_cmt> questionList;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = getActivity().getSharedPreferences("fragment", Context.MODE_PRIVATE);
    }

    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt, container, false);


        // When the "assinou" key exists, the subscriber layout replaces the first inflated view,
        // which is discarded. Both layouts must provide every id looked up below, or findViewById
        // returns null and the later calls on those views fail.
        SharedPreferences preferences = getActivity().getSharedPreferences("assinatura",Context.MODE_PRIVATE);
        if (preferences.contains("assinou")){
            view = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt_ass, container, false);

        }

        // Started before the first question, so an ad has time to load before the tenth answer.
        loadAd();

        textViewBanca = view.findViewById(R.id.tv_banca);
        textViewQuestion = view.findViewById(R.id.text_view_question);
        textViewScore = view.findViewById(R.id.text_view_score);
        textViewQuestionCount = view.findViewById(R.id.text_view_question_count);
        rbGroup = view.findViewById(R.id.radio_group);
        rb1 = view.findViewById(R.id.radio_button1);
        rb2 = view.findViewById(R.id.radio_button2);
        rb3 = view.findViewById(R.id.radio_button3);
        rb4 = view.findViewById(R.id.radio_button4);
        rb5 = view.findViewById(R.id.radio_button5);
        buttonConfirmNext = view.findViewById(R.id.botao_confirma);

        btn_comentario = view.findViewById(R.id.btn_cmt);

        textViewCmt_a = view.findViewById(R.id.cmt_a);
        // INVISIBLE alone keeps the view's space, so the text size is also set to zero to shrink
        // each hidden commentary until it is revealed.
        textViewCmt_a.setVisibility(View.INVISIBLE);
        textViewCmt_a.setTextSize(0f);
        textViewCmt_b = view.findViewById(R.id.cmt_b);
        textViewCmt_b.setVisibility(View.INVISIBLE);
        textViewCmt_b.setTextSize(0f);
        textViewCmt_c = view.findViewById(R.id.cmt_c);
        textViewCmt_c.setVisibility(View.INVISIBLE);
        textViewCmt_c.setTextSize(0f);
        textViewCmt_d = view.findViewById(R.id.cmt_d);
        textViewCmt_d.setVisibility(View.INVISIBLE);
        textViewCmt_d.setTextSize(0f);
        textViewCmt_e = view.findViewById(R.id.cmt_e);
        textViewCmt_e.setVisibility(View.INVISIBLE);
        textViewCmt_e.setTextSize(0f);

        textColorDefaultRb = rb1.getTextColors();

        cf88_qts_cmt__t04_c01 dbHelper = new cf88_qts_cmt__t04_c01(getActivity());
        // The total is taken before shuffling, and shuffle only reorders, so each stored question
        // is shown once in random order. With an empty list the total is 0, and showNextQuestion
        // calls finishQuiz straight away, closing the activity during view creation.
        questionList = dbHelper.getAllQuestions();
        questionCountTotal = questionList.size();
        Collections.shuffle(questionList);

        showNextQuestion();

        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!answered) {
                    // A first press requires one selected option and then reveals the solution.
                    // checkAnswer does not read which option was chosen; it only marks the
                    // question answered, so the next press advances.
                    if (rb1.isChecked() || rb2.isChecked() || rb3.isChecked() || rb4.isChecked() || rb5.isChecked()) {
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
                // All five commentary views hold the same text, so the answer number picks which
                // one to reveal, placing it under the correct option; for example, answer 3 shows
                // cmt_c. A value outside 1..5 hides the button and reveals nothing.
                int cmt = currentQuestion.getAnswerNr();
                btn_comentario.setVisibility(View.INVISIBLE);

                if (cmt == 1){
                    textViewCmt_a.setVisibility(View.VISIBLE);
                    textViewCmt_a.setTextSize(16f);
                    textViewCmt_a.setTypeface(null, Typeface.BOLD_ITALIC);

                }else if (cmt == 2){
                    textViewCmt_b.setVisibility(View.VISIBLE);
                    textViewCmt_b.setTextSize(16f);
                    textViewCmt_b.setTypeface(null, Typeface.BOLD_ITALIC);

                }else if (cmt == 3){
                    textViewCmt_c.setVisibility(View.VISIBLE);
                    textViewCmt_c.setTextSize(16f);
                    textViewCmt_c.setTypeface(null, Typeface.BOLD_ITALIC);
                }
                else if (cmt == 4){
                    textViewCmt_d.setVisibility(View.VISIBLE);
                    textViewCmt_d.setTextSize(16f);
                    textViewCmt_d.setTypeface(null, Typeface.BOLD_ITALIC);
                }
                else if (cmt == 5){
                    textViewCmt_e.setVisibility(View.VISIBLE);
                    textViewCmt_e.setTextSize(16f);
                    textViewCmt_e.setTypeface(null, Typeface.BOLD_ITALIC);
                }
            }
        });

        return view;
    }

    /**
     * Loading is asynchronous: the callback stores the result in mInterstitialAd later, so a show
     * right after this call may still see the previous ad or null.
     */
    public void loadAd(){

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getActivity(),"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    private void showInterstitial(){

        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
        }
    }

    @Override
    public void onClick(View view) {
    }
    /**
     * Resets the colours, selection and commentary state left by the previous question before
     * either loading the next one or ending the quiz.
     */
    private void showNextQuestion() {
        rb1.setTextColor(textColorDefaultRb);
        rb2.setTextColor(textColorDefaultRb);
        rb3.setTextColor(textColorDefaultRb);
        rb4.setTextColor(textColorDefaultRb);
        rb5.setTextColor(textColorDefaultRb);
        rbGroup.clearCheck();

        btn_comentario.setVisibility(View.VISIBLE);
        textViewCmt_a.setVisibility(View.INVISIBLE);
        textViewCmt_a.setTextSize(0f);
        textViewCmt_b.setVisibility(View.INVISIBLE);
        textViewCmt_b.setTextSize(0f);
        textViewCmt_c.setVisibility(View.INVISIBLE);
        textViewCmt_c.setTextSize(0f);
        textViewCmt_d.setVisibility(View.INVISIBLE);
        textViewCmt_d.setTextSize(0f);
        textViewCmt_e.setVisibility(View.INVISIBLE);
        textViewCmt_e.setTextSize(0f);

        // Example with 12 questions: after the twelfth is shown the counter is 12, so the
        // following call takes the else branch and finishes.
        if (questionCounter < questionCountTotal) {
            currentQuestion = questionList.get(questionCounter);

            textViewBanca.setText(currentQuestion.getBanca());
            textViewQuestion.setText(currentQuestion.getQuestion());
            rb1.setText(currentQuestion.getOption1());
            rb2.setText(currentQuestion.getOption2());
            rb3.setText(currentQuestion.getOption3());
            rb4.setText(currentQuestion.getOption4());
            rb5.setText(currentQuestion.getOption5());

            // Every commentary view gets the same text; which one becomes visible is decided only
            // by the commentary button's handler.
            textViewCmt_a.setText(currentQuestion.getCmt());
            textViewCmt_b.setText(currentQuestion.getCmt());
            textViewCmt_c.setText(currentQuestion.getCmt());
            textViewCmt_d.setText(currentQuestion.getCmt());
            textViewCmt_e.setText(currentQuestion.getCmt());

            // Incremented before the label is built, so the label reads "Qts: 1/12" for the first
            // of 12 questions.
            questionCounter++;
            textViewQuestionCount.setText("Qts: " + questionCounter + "/" + questionCountTotal);
            answered = false;
            buttonConfirmNext.setText("Confirma");
        } else {
            finishQuiz();
        }
    }

    private void checkAnswer() {
        // Setting answered before showing the solution makes the next confirm press advance
        // instead of checking again.
        answered = true;
        showSolution();
    }

    private void showSolution() {
        // Every option first gets one colour, then the switch gives a second colour to just the
        // option matching getAnswerNr; an answer number outside 1..5 leaves all five in the first
        // colour.
        rb1.setTextColor(Color.parseColor("#F44336"));
        rb2.setTextColor(Color.parseColor("#F44336"));
        rb3.setTextColor(Color.parseColor("#F44336"));
        rb4.setTextColor(Color.parseColor("#F44336"));
        rb5.setTextColor(Color.parseColor("#F44336"));
        int answerNr = currentQuestion.getAnswerNr();
        switch (answerNr) {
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
        // The counter already includes the current question, so equality with the total means this
        // was the last one, and the label announces a return instead of a next question.
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("Próxima");

        } else {
            buttonConfirmNext.setText("Retornar");
        }



        // Fires once, right after the tenth answer is revealed, when the counter is 10; quizzes
        // with fewer than ten questions never reach it. A fresh ad is requested afterwards, even
        // for subscribers, so finishQuiz can have one to show on exit.
        if (questionCounter == 10){

            SharedPreferences preferences = getActivity().getSharedPreferences("assinatura",Context.MODE_PRIVATE);
            if (!preferences.contains("assinou")){

                showInterstitial();
            }

            loadAd();
        }

    }

    /**
     * Launches the menu activity, shows the interstitial to non-subscribers over the current
     * activity, then finishes that activity so back navigation does not return to the completed
     * quiz.
     */
    private void finishQuiz() {

        startActivity(new Intent(getActivity(), cf88_qts_cmt_T04_Menu.class));

        SharedPreferences preferences = getActivity().getSharedPreferences("assinatura",Context.MODE_PRIVATE);
        if (!preferences.contains("assinou")){

            showInterstitial();

        }

        getActivity().finish();

    }
}
