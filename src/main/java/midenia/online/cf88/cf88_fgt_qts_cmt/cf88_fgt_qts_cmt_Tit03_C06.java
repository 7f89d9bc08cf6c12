/*
 * Runs a multiple-choice quiz in a fragment. Questions come from a database helper, are shuffled,
 * and are shown one at a time with five radio options. A single confirm button either checks the
 * answer or moves on, depending on the answered flag. questionCounter is both the index of the
 * next question and the count already shown. A comment button reveals the explanation under the
 * correct option. Interstitial ads are loaded when the view is created and shown at the tenth
 * question and at the end, unless the "assinatura" preferences hold the "assinou" key.
 */
package midenia.online.cf88.cf88_fgt_qts_cmt;

import static android.content.ContentValues.TAG;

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
import midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt.cf88_qts_cmt__t03_c06;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_T03_Menu;
import midenia.online.modelos.mdl_qts_cmt.Mdl_01_qts_cmt;

public class cf88_fgt_qts_cmt_Tit03_C06 extends  Fragment implements View.OnClickListener {

    private TextView textViewQuestion;
    private TextView textViewBanca;
    private TextView textViewScore;
    private TextView textViewQuestionCount;
    private TextView textViewCountDown;
    private TextView textViewCmt_a, textViewCmt_b, textViewCmt_c, textViewCmt_d, textViewCmt_e;

    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private RadioButton rb5;
    private Button buttonConfirmNext;
    private Button btn_comentario;

    /**
     * Captured from rb1 before any recolouring, so showNextQuestion can restore the layout's
     * original option colours after showSolution paints them red and green.
     */
    private ColorStateList textColorDefaultRb;

    private List<Mdl_01_qts_cmt> questionList;

    SharedPreferences sp;

    /**
     * questionCountTotal is fixed at the list size. questionCounter starts at 0 and is incremented
     * as each question is displayed, so it also indexes the next question to show.
     */
    private int questionCountTotal;
    private int questionCounter;
    private Mdl_01_qts_cmt currentQuestion;

    private int score;
    /**
     * False while the current question awaits confirmation and true after checkAnswer. It decides
     * whether the confirm button checks or advances.
     */
    private boolean answered;

    private NativeAd nativeAd;

    /**
     * Null until a load succeeds, and reset to null on failure. showInterstitial relies on that
     * check.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = getActivity().getSharedPreferences("fragment", Context.MODE_PRIVATE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The default layout is inflated first. If the "assinatura" preferences contain the
        // "assinou" key at all, whatever its value, the alternate layout replaces it. Both layouts
        // therefore need the same view ids, since every lookup below runs against the kept view.
        View view = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt, container, false);

        SharedPreferences prefPref = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);

        if (prefPref.contains("assinou")) {

            view = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt_ass, container, false);

        }

        // The load is asynchronous, so mInterstitialAd may still be null when the first show is
        // attempted.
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
        // Comments stay hidden (invisible, zero text size) until requested
        textViewCmt_a = view.findViewById(R.id.cmt_a);
        // INVISIBLE alone still reserves the view's height. Setting text size 0 as well shrinks
        // the hidden comment so it takes almost no space.
        textViewCmt_a.setVisibility(View.INVISIBLE);
        textViewCmt_a.setTextSize(0);
        textViewCmt_b = view.findViewById(R.id.cmt_b);
        textViewCmt_b.setVisibility(View.INVISIBLE);
        textViewCmt_b.setTextSize(0);
        textViewCmt_c = view.findViewById(R.id.cmt_c);
        textViewCmt_c.setVisibility(View.INVISIBLE);
        textViewCmt_c.setTextSize(0);
        textViewCmt_d = view.findViewById(R.id.cmt_d);
        textViewCmt_d.setVisibility(View.INVISIBLE);
        textViewCmt_d.setTextSize(0);
        textViewCmt_e = view.findViewById(R.id.cmt_e);
        textViewCmt_e.setVisibility(View.INVISIBLE);
        textViewCmt_e.setTextSize(0);

        textColorDefaultRb = rb1.getTextColors();

        cf88_qts_cmt__t03_c06 dbHelper = new cf88_qts_cmt__t03_c06(getActivity());
        // The total is read once, and the list is then reordered in place, so each run shows the
        // questions in a different order. If the list is empty, the total is 0 and the first
        // showNextQuestion goes straight to finishQuiz.
        questionList = dbHelper.getAllQuestions();
        questionCountTotal = questionList.size();
        Collections.shuffle(questionList);

        // This must run after every view lookup and the list load, because it writes to the radio
        // buttons, labels and comment views.
        showNextQuestion();

        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A first press with an option selected checks the answer, and the next press
                // advances. With nothing selected, a toast asks for a choice and answered stays
                // false.
                if (!answered) {
                    if (rb1.isChecked() || rb2.isChecked() || rb3.isChecked() || rb4.isChecked()|| rb5.isChecked()) {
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
                // All five comment views hold the same text, so which one appears marks the
                // correct option. The button hides itself until showNextQuestion makes it visible
                // again. An answerNr outside 1–5 reveals nothing, although the button still hides.
                int answerNr = currentQuestion.getAnswerNr();
                btn_comentario.setVisibility(View.INVISIBLE);
                if (answerNr == 1) {
                    textViewCmt_a.setVisibility(View.VISIBLE);
                    textViewCmt_a.setTextSize(16);
                    textViewCmt_a.setTypeface(null, Typeface.BOLD_ITALIC);

                } else if (answerNr == 2) {
                    textViewCmt_b.setVisibility(View.VISIBLE);
                    textViewCmt_b.setTextSize(16);
                    textViewCmt_b.setTypeface(null, Typeface.BOLD_ITALIC);

                } else if (answerNr == 3) {
                    textViewCmt_c.setVisibility(View.VISIBLE);
                    textViewCmt_c.setTextSize(16);
                    textViewCmt_c.setTypeface(null, Typeface.BOLD_ITALIC);

                } else if (answerNr == 4) {
                    textViewCmt_d.setVisibility(View.VISIBLE);
                    textViewCmt_d.setTextSize(16);
                    textViewCmt_d.setTypeface(null, Typeface.BOLD_ITALIC);

                } else if (answerNr == 5) {
                    textViewCmt_e.setVisibility(View.VISIBLE);
                    textViewCmt_e.setTextSize(16);
                    textViewCmt_e.setTypeface(null, Typeface.BOLD_ITALIC);

                }



            }


        });








        return view;
    }

    /**
     * Requests a new interstitial and stores it through the callback. It is called on view
     * creation and again after the tenth-question check.
     */
    public void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getActivity(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest , new InterstitialAdLoadCallback(){
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i(TAG, loadAdError.getMessage());
                // After a failed load, showInterstitial finds null and skips showing instead of
                // blocking the quiz.
                mInterstitialAd = null;
            }
        });

    }
    @Override
    public void onClick(View v) {

    }

    private void showInterstitial() {
        // The ad may still be loading or may have failed. In that case nothing is shown and the
        // caller carries on.
        if (mInterstitialAd != null) {

            mInterstitialAd.show(getActivity());

        }
    }




    private void showNextQuestion() {
        // The red/green colours and the previous selection would otherwise carry over to the next
        // question.
        rb1.setTextColor(textColorDefaultRb);
        rb2.setTextColor(textColorDefaultRb);
        rb3.setTextColor(textColorDefaultRb);
        rb4.setTextColor(textColorDefaultRb);
        rb5.setTextColor(textColorDefaultRb);
        rbGroup.clearCheck();

        // The comment button and all five comment views are reset so the new question starts with
        // its explanation hidden.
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


        // With 12 questions, indices 0 to 11 are shown. The call after the twelfth answer sees 12
        // < 12 as false and finishes the quiz.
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

            // The counter is incremented after reading, so the displayed count is 1-based. The
            // first question shows "Qts: 1/12".
            questionCounter++;

            textViewQuestionCount.setText("Qts: " + questionCounter + "/" + questionCountTotal);
            answered = false;
            buttonConfirmNext.setText("Confirma");
        } else {
            finishQuiz();
        }
    }

    private void checkAnswer() {
        // Setting the flag before showing the solution makes the next confirm press advance rather
        // than re-check.
        answered = true;

        showSolution();
    }

    private void showSolution() {
        // Every option is painted red first, and then only the option matching answerNr is
        // overwritten with green.
        rb1.setTextColor(Color.parseColor("#F44336")); //RED
        rb2.setTextColor(Color.parseColor("#F44336")); //RED
        rb3.setTextColor(Color.parseColor("#F44336")); //RED
        rb4.setTextColor(Color.parseColor("#F44336")); //RED
        rb5.setTextColor(Color.parseColor("#F44336")); //RED

        int answerNr = currentQuestion.getAnswerNr();
        if (answerNr == 1) {

            rb1.setTextColor(Color.parseColor("#43A047")); //GREEN

        } else if (answerNr == 2) {

            rb2.setTextColor(Color.parseColor("#43A047")); //GREEN

        } else if (answerNr == 3) {

            rb3.setTextColor(Color.parseColor("#43A047")); //GREEN

        } else if (answerNr == 4) {

            rb4.setTextColor(Color.parseColor("#43A047")); //GREEN

        } else if (answerNr == 5) {

            rb5.setTextColor(Color.parseColor("#43A047")); //GREEN

        }

        // questionCounter already includes the current question, so equality with the total means
        // this was the last one. The button then reads "Retornar", and the next press reaches
        // finishQuiz through showNextQuestion.
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("Próxima");

        } else {
            buttonConfirmNext.setText("Retornar");

        }

        // This fires once, when the tenth question's solution is shown. With fewer than ten
        // questions it never fires. A fresh load follows the show, so another ad may be ready for
        // finishQuiz.
        if (questionCounter == 10) {
            SharedPreferences prefPref = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);

            if (!prefPref.contains("assinou")) {

                showInterstitial();

            }
            loadAd();

        }
    }

    private void finishQuiz() {



        // The menu activity is started first. The interstitial is then shown if "assinou" is
        // absent, and the host activity is finished last. getActivity() must stay non-null through
        // all three calls.
        startActivity(new Intent(getActivity(), cf88_qts_cmt_T03_Menu.class));

        SharedPreferences prefPref = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);

        if (!prefPref.contains("assinou")) {

            showInterstitial();

        }

        getActivity().finish();
    }



}
