/*
 * Runs one pass through a shuffled set of two-option questions loaded through
 * cf88_cmt_quiz_t04_c01. After each answer it shows whether the answer was right, which option is
 * correct, and the question's comment text. The confirm button works in two states: while answered
 * is false a click grades the checked option and calls showSolution, and while it is true a click
 * calls showNextQuestion, which shows the next question or, once all are used, calls finishQuiz.
 * questionCounter, score and answered carry this cycle's state. An interstitial is loaded when the
 * view is created and shown to non-subscribers after the tenth of more than ten questions and at
 * the end.
 */
package midenia.online.cf88.quiz.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Collections;
import java.util.List;

import midenia.online.cf88.R;
import midenia.online.cf88.cf88_cmt_quiz.cf88_db_cmt_quiz.cf88_cmt_quiz_t04_c01;
import midenia.online.cf88.cf88_cmt_quiz.cf88_qz_cmt_T04_Menu;
import midenia.online.modelos.mdl_quiz_cmt.Mdl_Quiz_Cmt01;

public class cf88_fgt_qz_cmt_Tit04_C01 extends Fragment implements View.OnClickListener {
    //fragment
    SharedPreferences sp;
    /**
     * Null until a load succeeds and reset to null on failure; showInterstitial checks it before
     * showing.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //fragment
        sp = this.getActivity()
                .getSharedPreferences("fragment", Context.MODE_PRIVATE);

    }
    private TextView textViewBanca;
    private TextView textViewQuestion;
    private TextView textViewScore;
    private TextView textViewQuestionCount;
    private TextView textViewCountDown;
    private TextView textViewCmt;
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private Button buttonConfirmNext;
    private ImageView acertou;
    private ImageView errou;
    private ColorStateList textColorDefaultRb;
    private List<Mdl_Quiz_Cmt01> questionList;
    /**
     * Number of questions shown so far. It also indexes the next question in questionList, so it
     * runs from 0 up to questionCountTotal.
     */
    private int questionCounter;
    private int questionCountTotal;
    private Mdl_Quiz_Cmt01 currentQuestion;
    /**
     * Counts correct answers only; a wrong answer leaves both it and the score text unchanged.
     */
    private int score;
    /**
     * False while waiting for a choice and true after grading; it decides what the confirm button
     * does.
     */
    private boolean answered;
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // When the subscription key is present, this first view is discarded and the alternative
        // layout is inflated in its place.
        View root =inflater.inflate(R.layout.indigo_mdl_fgt_qz_cmt, container, false);
        SharedPreferences sp;
        sp = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
        if (sp.contains("assinou")) {
            // usuario assinou
            root =inflater.inflate(R.layout.indigo_mdl_fgt_qz_cmt_ass, container, false);
        }
        // The interstitial is requested for every user; the subscription check happens only when
        // it would be shown.
        loadAd();
        textViewBanca = root.findViewById(R.id.tv_banca);
        textViewQuestion = root.findViewById(R.id.text_view_question);
        textViewScore = root.findViewById(R.id.text_view_score);
        textViewQuestionCount = root.findViewById(R.id.text_view_question_count);
        rbGroup = root.findViewById(R.id.radio_group);
        rb1 = root.findViewById(R.id.radio_button1);
        rb2 = root.findViewById(R.id.radio_button2);
        textViewCmt = root.findViewById(R.id.cmt);textViewCmt.setVisibility(View.INVISIBLE);
        buttonConfirmNext = root.findViewById(R.id.botao_confirma);
        acertou = root.findViewById(R.id.acertou);
        acertou.setVisibility(View.INVISIBLE);
        errou = root.findViewById(R.id.errou);
        errou.setVisibility(View.INVISIBLE);
        // The original radio colours are saved so showNextQuestion can undo the black and green
        // that showSolution sets.
        textColorDefaultRb = rb1.getTextColors();

        cf88_cmt_quiz_t04_c01 dbHelper = new cf88_cmt_quiz_t04_c01(getActivity());
        questionList = dbHelper.getAllQuestions();
        questionCountTotal = questionList.size();
        // The list is shuffled after the total is taken, so the order changes with each view
        // creation but the count does not. An empty list gives a total of 0, and the first
        // showNextQuestion call goes straight to finishQuiz.
        Collections.shuffle(questionList);

        showNextQuestion();

        // root is assigned twice, so it is not effectively final, and the listener can only
        // capture this final copy.
        final View rootView = root;
        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!answered) {
                    // Without a checked option, the click only shows a toast and answered stays
                    // false.
                    if (rb1.isChecked() || rb2.isChecked()) {
                        answered = true;
                        // Check selected answer

                        RadioButton rbSelected = rootView.findViewById(rbGroup.getCheckedRadioButtonId());
                        // answerNr is the 1-based position of the checked button among the group's
                        // children, the numbering that getAnswerNr is compared against. Example:
                        // with rb2 checked, indexOfChild gives 1 and answerNr is 2.
                        int answerNr = rbGroup.indexOfChild(rbSelected) + 1;

                        if (answerNr == currentQuestion.getAnswerNr()) {
                            score++;
                            acertou.setVisibility(View.VISIBLE);
                            textViewScore.setText("Acertou: " + score);
                        } else {
                            errou.setVisibility(View.VISIBLE);
                        }

                        // The comment text was already set by showNextQuestion and is only
                        // revealed here.
                        showSolution();
                        textViewCmt.setVisibility(View.VISIBLE);

                    } else {
                        Toast.makeText(getActivity(),
                                "Selecione uma Resposta", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNextQuestion();
                }

            }
        });

        return root;
    }

    /**
     * This fragment's own listener method is empty; the button uses the anonymous listener set in
     * onCreateView.
     */
    @Override
    public void onClick(View v) {

    }
    /**
     * Loads asynchronously, so the ad may not be ready yet when showInterstitial runs; the
     * callback fills or clears mInterstitialAd.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getActivity(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                mInterstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.i("ContentValues", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }
    private void showInterstitial() {
        // Does nothing when no ad has loaded.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
        }
    }
    /**
     * Clears the previous question's marking before the counter check, so the screen is reset even
     * when the quiz is about to finish.
     */
    private void showNextQuestion() {
        rb1.setTextColor(textColorDefaultRb);
        rb2.setTextColor(textColorDefaultRb);
        acertou.setVisibility(View.INVISIBLE);
        errou.setVisibility(View.INVISIBLE);
        rbGroup.clearCheck();
        textViewCmt.setVisibility(View.INVISIBLE);

        if (questionCounter < questionCountTotal) {
            currentQuestion = questionList.get(questionCounter);

            textViewBanca.setText(currentQuestion.getBanca());
            textViewQuestion.setText(currentQuestion.getQuestion());
            rb1.setText(currentQuestion.getOption1());
            rb2.setText(currentQuestion.getOption2());
            textViewCmt.setText(currentQuestion.getCmt());
            // Incremented after the question is read, so the count shown is 1-based: the first
            // question reads "Questões: 1/N".
            questionCounter++;

            textViewQuestionCount.setText("Questões: " + questionCounter + "/" + questionCountTotal);
            answered = false;
            buttonConfirmNext.setText("Confirma");

        } else {
            finishQuiz();
        }
    }

    private void showSolution() {
        // Both options are reset to black before the correct one is recoloured; an answer number
        // other than 1 or 2 leaves both black.
        rb1.setTextColor(Color.BLACK);
        rb2.setTextColor(Color.BLACK);
        // Mark the correct answer
        switch (currentQuestion.getAnswerNr()) {
            case 1:
                // The colour does not depend on whether the user was right: the correct option
                // is marked green.
                rb1.setTextColor(Color.parseColor("#4CAF50"));
                break;
            case 2:
                rb2.setTextColor(Color.parseColor("#4CAF50"));
                break;
        }

        // Change button to "Próxima"
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("Próxima");
            // questionCounter was already increased when the question was shown, so 10 means the
            // tenth question was just answered. This check sits inside the more-questions branch,
            // so with exactly 10 questions the tenth leads to "Retornar" and the ad comes only
            // from finishQuiz. A new interstitial is requested after showing one, for later use.
            if (questionCounter == 10) {
                if (!getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE).contains("assinou")) {
                    showInterstitial();
                }
                loadAd();
            }
        } else {
            // The next click calls showNextQuestion, which finds no question left and calls
            // finishQuiz.
            buttonConfirmNext.setText("Retornar");
        }
    }

    private void finishQuiz() {
        // The menu activity is started before the interstitial is shown and before the host
        // activity is finished, so the menu is what remains once this activity closes.
        startActivity(new Intent(getActivity(), cf88_qz_cmt_T04_Menu.class));
        if (!getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE).contains("assinou")) {
            showInterstitial();
        }
        getActivity().finish();
    }
}
