/*
 * Runs a two-choice quiz in a fragment. onCreateView loads every question from the
 * cf88_cmt_quiz_t04_c02 helper, shuffles them and shows the first, and one button then alternates
 * between grading the checked choice and advancing. questionCounter, answered and score carry the
 * state across clicks. After the last question, or at once if the list is empty, finishQuiz opens
 * cf88_qz_cmt_T04_Menu and finishes the host activity, showing a loaded interstitial first when
 * the "assinatura" preferences lack the "assinou" key.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Collections;
import java.util.List;

import midenia.online.cf88.R;
import midenia.online.cf88.cf88_cmt_quiz.cf88_db_cmt_quiz.cf88_cmt_quiz_t04_c02;
import midenia.online.cf88.cf88_cmt_quiz.cf88_qz_cmt_T04_Menu;
import midenia.online.modelos.mdl_quiz_cmt.Mdl_Quiz_Cmt01;

public class cf88_fgt_qz_cmt_Tit04_C02 extends Fragment implements View.OnClickListener {

    /**
     * Set asynchronously by the load callback in loadAd; it is null until an ad arrives and after
     * a failed load, which is why showInterstitial checks it.
     */
    private InterstitialAd mInterstitialAd;

    private TextView textViewQuestion, textViewScore, textViewQuestionCount, textViewCountDown, textViewBanca, textViewCmt;
    private RadioGroup rbGroup;
    private RadioButton rb1, rb2;
    private ImageView acertou, errou;
    private Button buttonConfirmNext;

    /**
     * Captured from rb1 before any colouring so showNextQuestion can undo the black and green that
     * showSolution applies.
     */
    private ColorStateList textColorDefaultRb;

    private List<Mdl_Quiz_Cmt01> questionList;
    /**
     * questionCounter counts the questions shown so far and is also the index of the next one in
     * the shuffled list; it grows when a question is displayed, not when it is answered.
     */
    private int questionCounter, questionCountTotal, score;
    private Mdl_Quiz_Cmt01 currentQuestion;

    /**
     * False while the current question awaits an answer and true once it is graded; the button
     * listener uses it to choose between grading and advancing.
     */
    private boolean answered;

    SharedPreferences sp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = getActivity().getSharedPreferences("fragment", Context.MODE_PRIVATE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The default layout is inflated first and may be replaced below, so every view lookup has
        // to use the final value of rootView.
        View rootView = inflater.inflate(R.layout.indigo_mdl_fgt_qz_cmt, container, false);
        // Subscribers get the layout without ads
        SharedPreferences spf = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
        if (spf.contains("assinou")) {
            rootView = inflater.inflate(R.layout.indigo_mdl_fgt_qz_cmt_ass, container, false);
        }

        loadAd();

        textViewBanca = rootView.findViewById(R.id.tv_banca);

        textViewQuestion = rootView.findViewById(R.id.text_view_question);
        textViewScore = rootView.findViewById(R.id.text_view_score);
        textViewQuestionCount = rootView.findViewById(R.id.text_view_question_count);

        rbGroup = rootView.findViewById(R.id.radio_group);
        rb1 = rootView.findViewById(R.id.radio_button1);
        rb2 = rootView.findViewById(R.id.radio_button2);

        textViewCmt = rootView.findViewById(R.id.cmt);
        textViewCmt.setVisibility(View.INVISIBLE);

        buttonConfirmNext = rootView.findViewById(R.id.botao_confirma);

        acertou = rootView.findViewById(R.id.acertou);
        acertou.setVisibility(View.INVISIBLE);
        errou = rootView.findViewById(R.id.errou);
        errou.setVisibility(View.INVISIBLE);

        textColorDefaultRb = rb1.getTextColors();

        cf88_cmt_quiz_t04_c02 dbHelper = new cf88_cmt_quiz_t04_c02(getActivity());
        questionList = dbHelper.getAllQuestions();
        // The total is read before shuffling, which only reorders the list. If the helper returns
        // no questions, the showNextQuestion call below goes straight to finishQuiz.
        questionCountTotal = questionList.size();
        Collections.shuffle(questionList);

        showNextQuestion();

        // rootView is reassigned above, so the anonymous listener needs this effectively final
        // copy.
        final View finalRootView = rootView;
        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!answered) {
                    // With nothing checked the click only shows a toast and answered stays false,
                    // so the next click tries to grade again.
                    if (rb1.isChecked() || rb2.isChecked()) {
                        answered = true;

                        RadioButton rbSelected = finalRootView.findViewById(rbGroup.getCheckedRadioButtonId());
                        // Turns the checked button into a 1-based choice number from its position
                        // in the group, which holds only while rb1 and rb2 are the group's first
                        // two children in that order; rb2 at index 1 gives 2.
                        int answerNr = rbGroup.indexOfChild(rbSelected) + 1;

                        if (answerNr == currentQuestion.getAnswerNr()) {
                            score++;
                            acertou.setVisibility(View.VISIBLE);
                            textViewScore.setText("Acertou: " + score);
                        } else {
                            errou.setVisibility(View.VISIBLE);
                        }

                        showSolution();
                        textViewCmt.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(getActivity(), "Selecione uma Resposta", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNextQuestion();
                }
            }
        });

        return rootView;
    }

    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getActivity(), "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
        }
    }

    /**
     * Clears the previous question's colours, icons, check and comment before either showing the
     * next question or finishing.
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

            // Incrementing here makes questionCounter equal the 1-based number of the question on
            // screen, which showSolution relies on; the first question reads "Questões: 1/N".
            questionCounter++;
            textViewQuestionCount.setText("Questões: " + questionCounter + "/" + questionCountTotal);
            answered = false;
            buttonConfirmNext.setText("Confirma");

        } else {
            finishQuiz();
        }
    }

    /**
     * Paints both choices black and then the correct one green; an answer number other than 1 or 2
     * leaves both black.
     */
    private void showSolution() {
        rb1.setTextColor(Color.BLACK);
        rb2.setTextColor(Color.BLACK);

        switch (currentQuestion.getAnswerNr()) {
            case 1:
                rb1.setTextColor(Color.parseColor("#4CAF50"));
                break;
            case 2:
                rb2.setTextColor(Color.parseColor("#4CAF50"));
                break;

        }
        // Since questionCounter already includes the current question, equality with the total
        // means the last one was just answered.
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("Próxima");
            // Interstitial after the tenth question for non-subscribers
            if (questionCounter == 10) {
                SharedPreferences spf = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
                if (!spf.contains("assinou")) {
                    showInterstitial();
                }
                // A new ad is requested whether or not one was shown, so finishQuiz may have one.
                // With ten or fewer questions this branch is never reached, because the tenth is
                // then answered in the "Retornar" branch.
                loadAd();
            }
        } else {
            buttonConfirmNext.setText("Retornar");
        }
    }

    /**
     * Starts the menu first, then finishes the host activity so the quiz screen is removed once
     * the menu opens.
     */
    private void finishQuiz() {
        Intent intent = new Intent(getActivity(), cf88_qz_cmt_T04_Menu.class);
        startActivity(intent);
        SharedPreferences spf = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
        if (!spf.contains("assinou")) {
            showInterstitial();
        }
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {

    }
}
