/*
 * A quiz screen that loads every question from a database helper, shuffles them and shows one at a
 * time with five radio options. The confirm button has two roles, chosen by the answered flag: it
 * reveals the solution, then it advances to the next question. A separate button reveals the
 * comment for the current question under its correct option. After the tenth question is answered,
 * and again when the quiz ends, an interstitial ad is shown unless the "assinatura" preferences
 * hold the "assinou" key. The quiz ends by starting the menu activity and finishing the host
 * activity.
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
import midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt.cf88_qts_cmt__t06;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_Menu;
import midenia.online.modelos.mdl_qts_cmt.Mdl_01_qts_cmt;

/**
 * Runs the question flow inside the host activity; all state lives in fields and is reset per
 * question by showNextQuestion.
 */
public class cf88_fgt_qts_cmt_Tit06 extends Fragment implements View.OnClickListener {



    SharedPreferences sp;

    /**
     * Stays null until a load succeeds and is set back to null when a load fails, so
     * showInterstitial must check it before use.
     */
    private InterstitialAd mInterstitialAd;

    private TextView textViewBanca;

    private TextView textViewQuestion;
    private TextView textViewCmt_a;
    private TextView textViewCmt_b;
    private TextView textViewCmt_c;
    private TextView textViewCmt_d;
    private TextView textViewCmt_e;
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
    /**
     * Holds the radio buttons' original colors, so the solution colors can be undone on the next
     * question.
     */
    private ColorStateList textColorDefaultRb;
    private int questionCountTotal;
    private Mdl_01_qts_cmt currentQuestion;
    private NativeAd nativeAd;
    private int score;
    /**
     * Counts the questions shown so far, and is also the index of the next question to take from
     * the list.
     */
    private int questionCounter;
    private List<Mdl_01_qts_cmt> questionList;
    /**
     * False while the user is choosing an option, true once the solution is visible; this decides
     * what the confirm button does.
     */
    private boolean answered;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        sp = getActivity().getSharedPreferences("fragment", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle icicle) {

        // The default layout; it is replaced by a second inflation below when the subscription key
        // exists, and the first view is then discarded.
        View view = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt, container, false);

        // REcebe a Capa se for Ass.
        SharedPreferences sharedPref = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);

        if (sharedPref.contains("assinou"))
        { view = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt_ass, container, false);
        }


        // Carrega Intertitial
        loadAd();

        // All views must be looked up before showNextQuestion runs, because it writes to each of
        // them.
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
        // Comment views start hidden and collapsed until the comment button is pressed
        textViewCmt_a = view.findViewById(R.id.cmt_a);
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
        textViewCmt_e= view.findViewById(R.id.cmt_e);
        textViewCmt_e.setVisibility(View.INVISIBLE);
        textViewCmt_e.setTextSize(0);

        // Read before any color change, so it captures the layout's own colors rather than a
        // solution color.
        textColorDefaultRb = rb1.getTextColors();

        // Every question is loaded at once; the total is taken before shuffling, which only
        // reorders the list.
        cf88_qts_cmt__t06 dbHelper = new cf88_qts_cmt__t06(getActivity());
        questionList = dbHelper.getAllQuestions();
        questionCountTotal = questionList.size();
        Collections.shuffle(questionList);

        // Fills in the first question; with an empty list the total is 0, so this goes straight to
        // finishQuiz.
        showNextQuestion();

        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!answered) {
                    // Confirming with no option checked only shows a toast and leaves answered
                    // false.
                    if (rb1.isChecked() || rb2.isChecked() || rb3.isChecked() || rb4.isChecked() || rb5.isChecked()) {
                        checkAnswer();
                    } else {
                        Toast.makeText(getActivity(), "Selecione uma Resposta", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reached only after the solution is shown; on the last question this ends the
                    // quiz through finishQuiz.
                    showNextQuestion();
                }
            }
        });

        btn_comentario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The correct option number picks which of the five comment views to reveal; the
                // other four stay hidden.
                int ct = currentQuestion.getAnswerNr();

                // The button hides itself after one use and is made visible again by
                // showNextQuestion.
                btn_comentario.setVisibility(View.INVISIBLE);


                // For a number outside 1 to 5 no branch runs, so nothing is revealed even though
                // the button is already hidden.
                if (ct == 1) {
                    textViewCmt_a.setVisibility(View.VISIBLE);
                    textViewCmt_a.setTextSize(16);
                    textViewCmt_a.setTypeface(null, Typeface.BOLD_ITALIC);

                }  else if (ct == 2) {
                    textViewCmt_b.setVisibility(View.VISIBLE);
                    textViewCmt_b.setTextSize(16);
                    textViewCmt_b.setTypeface(null, Typeface.BOLD_ITALIC);
                }  else if (ct == 3) {
                    textViewCmt_c.setVisibility(View.VISIBLE);
                    textViewCmt_c.setTextSize(16);
                    textViewCmt_c.setTypeface(null, Typeface.BOLD_ITALIC);
                }  else if (ct == 4) {
                    textViewCmt_d.setVisibility(View.VISIBLE);
                    textViewCmt_d.setTextSize(16);
                    textViewCmt_d.setTypeface(null, Typeface.BOLD_ITALIC);
                }  else if (ct == 5) {
                    textViewCmt_e.setVisibility(View.VISIBLE);
                    textViewCmt_e.setTextSize(16);
                    textViewCmt_e.setTypeface(null, Typeface.BOLD_ITALIC);
                }
            }

        });

        return view;


    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Starts an asynchronous load; the result only arrives later through the callback, which fills
     * mInterstitialAd.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getActivity(), "ca-app-pub-0000000000000000/0000000000", adRequest,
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
                        // Handle the error
                        Log.i("ContentValues", loadAdError.getMessage());
                        // Clearing the field makes showInterstitial skip showing instead of
                        // showing an old ad.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Does nothing if no ad has loaded yet, so an early or failed load silently skips the ad.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.

        // if ad is not loaded yet, then mInterstitialAd will be null
        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
        }

    }

    /**
     * Undoes everything the previous question changed: colors, the checked option, the comment
     * views and the comment button.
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
        textViewCmt_a.setTextSize(0);
        textViewCmt_b.setVisibility(View.INVISIBLE);
        textViewCmt_b.setTextSize(0);
        textViewCmt_c.setVisibility(View.INVISIBLE);
        textViewCmt_c.setTextSize(0);
        textViewCmt_d.setVisibility(View.INVISIBLE);
        textViewCmt_d.setTextSize(0);
        textViewCmt_e.setVisibility(View.INVISIBLE);
        textViewCmt_e.setTextSize(0);

        // Example: with 12 questions, the counter runs 0 to 11 here; on the thirteenth call it is
        // 12 and the quiz ends.
        if (questionCounter < questionCountTotal) {
            currentQuestion = questionList.get(questionCounter);

            textViewBanca.setText(currentQuestion.getBanca());

            textViewQuestion.setText(currentQuestion.getQuestion());

            rb1.setText(currentQuestion.getOption1());
            rb2.setText(currentQuestion.getOption2());
            rb3.setText(currentQuestion.getOption3());
            rb4.setText(currentQuestion.getOption4());
            rb5.setText(currentQuestion.getOption5());

            // All five comment views get the same text, because only the view under the correct
            // option is ever revealed.
            textViewCmt_a.setText(currentQuestion.getCmt());
            textViewCmt_b.setText(currentQuestion.getCmt());
            textViewCmt_c.setText(currentQuestion.getCmt());
            textViewCmt_d.setText(currentQuestion.getCmt());
            textViewCmt_e.setText(currentQuestion.getCmt());

            // Incremented after the fetch, so the first question shows "Qts: 1/12".
            questionCounter++;
            textViewQuestionCount.setText("Qts: " + questionCounter + "/" + questionCountTotal);
            // Reset here so the next confirm click checks the new answer instead of skipping
            // ahead.
            answered = false;

            buttonConfirmNext.setText("Confirma");
        } else {
            finishQuiz();
        }

    }

    /**
     * Any checked option leads to the same result; the choice is not compared with the correct
     * number.
     */
    private void checkAnswer() {

        answered = true;
        showSolution();

    }

    private void showSolution() {
        // Every option first gets the wrong-answer color, then the switch gives only the correct
        // one the right-answer color.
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

        // The counter was already incremented, so equal to the total means this was the last
        // question and the next click returns.
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("Próxima");
        } else {
            buttonConfirmNext.setText("Retornar");
        }

        // Example: the tenth question raises the counter to 10, so answering it shows the ad once;
        // with fewer than ten questions this never runs.
        if (questionCounter == 10) {
            SharedPreferences sharedPref = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
            if (!sharedPref.contains("assinou")) {
                showInterstitial();
            }
            // A new load starts whether or not an ad was shown, so an ad is ready for finishQuiz.
            loadAd();

        }
    }

    /**
     * Called from showNextQuestion when the list is used up, including at once when it is empty.
     */
    private void finishQuiz() {


        Intent it = new Intent(getActivity(), cf88_qts_cmt_Menu.class);
        startActivity(it);
        SharedPreferences sharedPref = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);

        // The menu activity is started first, then the ad is shown over it unless the subscription
        // key exists.
        if (!sharedPref.contains("assinou")) { showInterstitial();}
        // Finishing the host ends this fragment too, so the quiz state is not kept.
        getActivity().finish();

    }


}
