/*
 * Runs a two-option quiz over the questions from the cf88_cmt_quiz_t02_c05 helper, one at a time
 * in shuffled order, keeping score and position in fields. onCreateView loads the list and shows
 * the first question. A single button then alternates, driven by the answered flag, between
 * checking the chosen option (showSolution reveals the right one and the comment) and advancing
 * with showNextQuestion. When the list runs out, finishQuiz opens the quiz menu and closes the
 * host activity. Interstitial ads load asynchronously into mInterstitialAd and are shown only when
 * the "assinatura" preferences lack "assinou", after the tenth answer and at the end.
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
import midenia.online.cf88.cf88_cmt_quiz.cf88_db_cmt_quiz.cf88_cmt_quiz_t02_c05;
import midenia.online.cf88.cf88_cmt_quiz.cf88_qz_cmt_Menu;
import midenia.online.modelos.mdl_quiz_cmt.Mdl_Quiz_Cmt01;

public class cf88_fgt_qz_cmt_Tit02_C05 extends Fragment implements View.OnClickListener {

    private TextView textViewQuestion, textViewCountDown, textViewScore, textViewQuestionCount, textViewCmt, textViewBanca;
    private RadioGroup rbGroup;
    private RadioButton rb1, rb2;
    private Button buttonConfirmNext;
    private ImageView acertou, errou;
    private InterstitialAd mInterstitialAd;

    private ColorStateList textColorDefaultRb;

    /**
     * Shuffled once per view creation; questionCounter indexes it and is bumped after each
     * question is shown, making it the 1-based number of the question on screen.
     */
    private List<Mdl_Quiz_Cmt01> questionList;
    private int questionCounter;
    private int questionCountTotal;
    private Mdl_Quiz_Cmt01 currentQuestion;

    private int score;
    /**
     * Set to true once the current question has been checked; the button listener uses it to
     * choose between confirming and advancing.
     */
    private boolean answered;

    SharedPreferences sp;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        sp = this.getActivity().getSharedPreferences("fragment", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.indigo_mdl_fgt_qz_cmt, container, false);

        // Subscriber status is the mere presence of the "assinou" key, here and in the later ad
        // checks.
        SharedPreferences spAss = this.getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);

        // subscribers get the layout without ads
        if (spAss.contains("assinou"))
            { layout = inflater.inflate(R.layout.indigo_mdl_fgt_qz_cmt_ass, container, false); }

        final View rootView = layout;

        // Requested even for subscribers; the ad is only used where showInterstitial is reached.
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

        // Saved before showSolution recolors the options, so showNextQuestion can restore them.
        textColorDefaultRb = rb1.getTextColors();

        // questionCounter and score are not reset here, so a second view creation for the same
        // instance continues from them over a newly shuffled list.
        cf88_cmt_quiz_t02_c05 dbHelper = new cf88_cmt_quiz_t02_c05(getActivity());
        questionList = dbHelper.getAllQuestions();
        // An empty list gives a total of 0, and showNextQuestion below then calls finishQuiz
        // during view creation.
        questionCountTotal = questionList.size();
        Collections.shuffle(questionList);

        showNextQuestion();

        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm phase: with no option checked only a toast is shown and nothing else
                // changes.
                if (!answered) {
                    if (rb1.isChecked() || rb2.isChecked()) {
                        answered = true;

                        RadioButton rbSelected = rootView.findViewById(rbGroup.getCheckedRadioButtonId());
                        // Converts the 0-based child index to the 1-based answer number, assuming
                        // rb1 and rb2 are the first and second children, e.g. rb1 gives index 0
                        // and answerNr 1.
                        int answerNr = rbGroup.indexOfChild(rbSelected) + 1;

                        if (answerNr == currentQuestion.getAnswerNr()) {
                            score++;
                            acertou.setVisibility(View.VISIBLE);
                            // Updated only on a correct answer, so the label keeps its layout text
                            // until the first hit.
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
                    // Advance phase; after the last question this leads to finishQuiz.
                    showNextQuestion();
                }
            }
        });
        return rootView;
    }

    /**
     * Success stores the ad in mInterstitialAd; failure clears it, discarding any earlier ad.
     */
    public  void loadAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getActivity(),"ca-app-pub-0000000000000000/0000000000", adRequest,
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
     * Resets colors, icons, selection and comment, then shows the question at questionCounter, or
     * ends the quiz when the counter has reached the total.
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

            // Counted after reading, e.g. with 15 questions the first shows "Questões: 1/15".
            questionCounter++;
            textViewQuestionCount.setText("Questões: " + questionCounter + "/" + questionCountTotal);
            answered = false;
            buttonConfirmNext.setText("Confirma");
        } else {
            finishQuiz();
        }
    }

    /**
     * Both options go black, then the correct one green; an answer number outside 1 and 2 leaves
     * both black.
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

        // The counter already includes the current question, so reaching the total means this was
        // the last, and the button reads "Retornar".
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("Próxima");
            // Runs once, after answer ten, and only when more questions follow; with exactly 10
            // the else branch runs. A new ad is requested afterwards for finishQuiz.
            if (questionCounter==10){
                SharedPreferences spAss = this.getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
                if (!spAss.contains("assinou")) { showInterstitial(); }
                loadAd();
            }
        } else {
            buttonConfirmNext.setText("Retornar");
        }
    }

    /**
     * Opens the menu, shows the interstitial if one is loaded and the user is not a subscriber,
     * then finishes the host activity.
     */
    private void finishQuiz() {

        startActivity( new Intent(getActivity(), cf88_qz_cmt_Menu.class));
        SharedPreferences spAss = this.getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
        if (!spAss.contains("assinou")) { showInterstitial(); }
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {

    }


}
