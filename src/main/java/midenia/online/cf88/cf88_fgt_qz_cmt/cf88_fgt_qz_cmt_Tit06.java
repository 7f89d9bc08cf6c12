/*
 * Runs a two-option multiple-choice quiz inside a fragment, using questions from the
 * cf88_cmt_quiz_t06 helper shuffled into a random order. onCreateView picks a layout by whether
 * the "assinatura" preferences hold "assinou", loads the questions and shows the first one. A
 * single button then alternates between grading the checked option and advancing to the next
 * question. Advancing past the last question opens cf88_qz_cmt_Menu and finishes the host
 * activity. An interstitial ad is loaded up front and shown only when "assinou" is absent: after
 * the tenth answer, and when the quiz finishes.
 */
package midenia.online.cf88.cf88_fgt_qz_cmt;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Collections;
import java.util.List;

import midenia.online.cf88.R;
import midenia.online.cf88.cf88_cmt_quiz.cf88_db_cmt_quiz.cf88_cmt_quiz_t06;
import midenia.online.cf88.cf88_cmt_quiz.cf88_qz_cmt_Menu;
import midenia.online.modelos.mdl_quiz_cmt.Mdl_Quiz_Cmt01;

public class cf88_fgt_qz_cmt_Tit06 extends Fragment implements View.OnClickListener {
    private ImageView acertou, errou;
    SharedPreferences sharedPreferences;
    private TextView textViewBanca;
    private TextView textViewQuestion;
    private TextView textViewCmt;
    private TextView textViewScore;
    private TextView textViewQuestionCount;
    private TextView textViewCountDown;
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private Button buttonConfirmNext;

    /**
     * Captured from rb1 before any recoloring, so showNextQuestion can restore both options after
     * showSolution paints them.
     */
    private ColorStateList textColorDefaultRb;

    private List<Mdl_Quiz_Cmt01> questionList;
    private Mdl_Quiz_Cmt01 currentQuestion;

    /**
     * Incremented each time a question is displayed, so it is both the 1-based number of the
     * current question and the list index of the next one.
     */
    private int questionCounter;
    private int questionCountTotal;

    /**
     * False while the current question awaits an answer and true after grading; this decides what
     * the shared button does on its next click.
     */
    private boolean answered;

    private int score;

    /**
     * Stays null until a load succeeds and is reset to null when a load fails; showInterstitial
     * checks it before showing.
     */
    private InterstitialAd mInterstitialAd;

    @Override

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getActivity().getSharedPreferences("fragment", Context.MODE_PRIVATE);
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The default layout is inflated first and replaced by the alternate one when "assinou" is
        // present; both must define every id looked up below.
        View rootView = inflater.inflate(R.layout.indigo_mdl_fgt_qz_cmt, container, false);
        SharedPreferences pgtoFeito = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
        if (pgtoFeito.contains("assinou")) {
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

        // Read before showSolution has changed any colors, so this holds the layout's own color
        // list.
        textColorDefaultRb = rb1.getTextColors();

        cf88_cmt_quiz_t06 dbHelper = new cf88_cmt_quiz_t06(getActivity());
        questionList = dbHelper.getAllQuestions();
        // The count is taken from the unshuffled list; shuffling only reorders it in place, so the
        // total stays valid.
        questionCountTotal = questionList.size();
        Collections.shuffle(questionList);

        // Runs before the click listener is attached. With an empty list, questionCounter 0 is not
        // below 0, so finishQuiz runs during onCreateView itself.
        showNextQuestion();

        // rootView is reassigned above, so the anonymous listener needs this effectively final
        // copy to capture it.
        View finalRootView = rootView;
        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!answered) {
                    if (rb1.isChecked() || rb2.isChecked()) {
                        answered = true;

                        RadioButton rbSelected = finalRootView.findViewById(rbGroup.getCheckedRadioButtonId());
                        // The checked button's 1-based position in the group is compared with
                        // getAnswerNr(). For example, the second child gives index 1 plus 1, which
                        // is 2.
                        int answerNr = rbGroup.indexOfChild(rbSelected) + 1;

                        if (answerNr == currentQuestion.getAnswerNr()) {
                            score++;
                            acertou.setVisibility(View.VISIBLE);
                            textViewScore.setText("Acertou: " + score);
                        } else {
                            errou.setVisibility(View.VISIBLE);
                        }

                        // The score is updated first; showSolution then highlights the right
                        // option and sets the button label for the next click.
                        showSolution();
                        textViewCmt.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(getActivity(), "Selecione uma Resposta", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // After grading, the same button advances the quiz. Past the last question
                    // this ends in finishQuiz.
                    showNextQuestion();
                }
            }
        });

        return rootView;
    }

    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous: mInterstitialAd is only filled when the callback fires, so an
        // early showInterstitial call may find it still null.
        InterstitialAd.load(getActivity(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override

            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The interstitialAd reference will be null until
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

    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
        }
    }

    @Override

    public void onClick(View v) {

    }

    /**
     * Every question starts from a neutral state: colors restored, markers hidden, selection
     * cleared and the comment hidden until grading.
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
            questionCounter++;
            // With 15 questions, the third question displayed shows "Questões: 3/15", because the
            // counter has already been incremented.
            textViewQuestionCount.setText("Questões: " + questionCounter + "/" + questionCountTotal);
            answered = false;
            buttonConfirmNext.setText("Confirma");
        } else {
            finishQuiz();
        }
    }

    private void showSolution() {
        rb1.setTextColor(Color.BLACK);
        rb2.setTextColor(Color.BLACK);

        // Both options are first set to black, then only the correct one is painted green; an
        // answer number other than 1 or 2 leaves both black.
        switch (currentQuestion.getAnswerNr()) {
            case 1:
                rb1.setTextColor(Color.parseColor("#4CAF50"));
                break;
            case 2:
                rb2.setTextColor(Color.parseColor("#4CAF50"));
                break;
        }
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("Próxima");
            // questionCounter equals 10 right after the tenth question is graded. With 15
            // questions this shows the ad and starts a fresh load; with exactly 10 questions the
            // "Retornar" branch runs instead, so no ad appears here.
            if (questionCounter == 10) {
                SharedPreferences notOpen = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
                if (!notOpen.contains("assinou")) {
                    showInterstitial();
                }
                loadAd();
            }
        } else {
            buttonConfirmNext.setText("Retornar");
        }
    }

    private void finishQuiz() {
        // The menu activity is started before the ad is shown and before the host activity
        // finishes, so closing the ad leads back to the menu.
        startActivity(new Intent(getActivity(), cf88_qz_cmt_Menu.class));
        SharedPreferences notOpen = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
        if (!notOpen.contains("assinou")) {
            showInterstitial();
        }
        getActivity().finish();
    }

}
