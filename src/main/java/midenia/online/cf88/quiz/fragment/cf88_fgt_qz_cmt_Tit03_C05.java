/*
 * Presents a shuffled two-option quiz drawn from the t03_c05 database helper, using a single
 * button that alternates between grading an answer and advancing. showNextQuestion displays a
 * question and bumps the shared counter. The click handler grades and calls showSolution, which
 * also decides the button text and the mid-quiz ad. Interstitials load when the view is created
 * and show after the tenth answer and at the end, unless the "assinatura" preferences contain
 * "assinou". When no questions remain, finishQuiz starts the T03 menu and finishes the host
 * activity.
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
import midenia.online.cf88.cf88_cmt_quiz.cf88_db_cmt_quiz.cf88_cmt_quiz_t03_c05;
import midenia.online.cf88.cf88_cmt_quiz.cf88_qz_cmt_T03_Menu;
import midenia.online.modelos.mdl_quiz_cmt.Mdl_Quiz_Cmt01;

public class cf88_fgt_qz_cmt_Tit03_C05 extends Fragment implements View.OnClickListener {
    SharedPreferences sp;
    private TextView textViewBanca;
    private TextView textViewQuestion;
    private TextView textViewScore;
    private TextView textViewQuestionCount;
    private TextView textViewCountDown;
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private TextView textViewCmt;
    private ImageView acertou;
    private ImageView errou;

    private Button buttonConfirmNext;

    private ColorStateList textColorDefaultRb;
    private List<Mdl_Quiz_Cmt01> questionList;
    /**
     * Position of the next question to display. It is incremented as each question appears, so
     * during grading it equals the current question's 1-based number.
     */
    private int questionCounter;
    private int questionCountTotal;
    private Mdl_Quiz_Cmt01 currentQuestion;
    private int score;
    /**
     * Tells the click handler whether the shown question has been graded yet. It is reset to false
     * each time a new question is displayed.
     */
    private boolean answered;
    /**
     * Holds the loaded ad, or null before a load completes and after a failure. showInterstitial
     * skips showing when it is null.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        sp = getActivity().getSharedPreferences("fragment", Context.MODE_PRIVATE);

    }

    @Override

    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Replaced by the alternate layout when "assinou" is present. Both layouts need every view
        // id used below, since several of those views are used immediately after lookup.
        View inflatedView = inflater.inflate(R.layout.indigo_mdl_fgt_qz_cmt, container, false);

        SharedPreferences tester = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
        if (tester.contains("assinou")) {
            inflatedView = inflater.inflate(R.layout.indigo_mdl_fgt_qz_cmt_ass, container, false);
        }
        final View rootView = inflatedView;

        // Starts the ad fetch now, so it has time to finish before the tenth answer.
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



        // Saved before any color change, so showNextQuestion can undo showSolution's black and
        // green text.
        textColorDefaultRb = rb1.getTextColors();

        cf88_cmt_quiz_t03_c05 dbHelper = new cf88_cmt_quiz_t03_c05(getActivity());
        questionList = dbHelper.getAllQuestions();
        questionCountTotal = questionList.size();
        // The size is taken before shuffling and is not changed by it. With no questions,
        // showNextQuestion goes straight to finishQuiz during view creation.
        Collections.shuffle(questionList);
        showNextQuestion();


        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Graded questions advance on the next click. Ungraded ones are graded only when
                // an option is checked; otherwise a toast appears.
                if (!answered) {
                    if (rb1.isChecked() || rb2.isChecked()) {
                        answered = true;
                        RadioButton rbSelected = rootView.findViewById(rbGroup.getCheckedRadioButtonId());
                        // Converts the zero-based child index to 1 or 2. This relies on rb1 and
                        // rb2 being the group's first two children, in order, to line up with
                        // getAnswerNr.
                        int answerNr = rbGroup.indexOfChild(rbSelected) + 1;
                        if (answerNr == currentQuestion.getAnswerNr()) {
                            score++;
                            acertou.setVisibility(View.VISIBLE);
                            textViewScore.setText("Acertou: " + score);
                        } else {
                            errou.setVisibility(View.VISIBLE);
                        }

                        // Highlights the correct option and updates the button before the stored
                        // comment is shown.
                        showSolution();
                        textViewCmt.setVisibility(View.VISIBLE);



                    } else {
                        Toast.makeText(getActivity(), "Selecione uma Resposta", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Once the final question is graded, this call sees the counter at the total
                    // and runs finishQuiz.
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
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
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
        // Show the ad if it's ready.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
        }
    }


    private void showNextQuestion() {
        // Removes the previous question's feedback before any new text is set.
        rb1.setTextColor(textColorDefaultRb);
        rb2.setTextColor(textColorDefaultRb);
        acertou.setVisibility(View.INVISIBLE);
        errou.setVisibility(View.INVISIBLE);
        rbGroup.clearCheck();
        textViewCmt.setVisibility(View.INVISIBLE);

        // Example: with 12 questions, the thirteenth call sees 12 and 12 and ends the quiz.
        if (questionCounter < questionCountTotal) {

            currentQuestion = questionList.get(questionCounter);
            textViewBanca.setText(currentQuestion.getBanca());
            textViewQuestion.setText(currentQuestion.getQuestion());
            rb1.setText(currentQuestion.getOption1());
            rb2.setText(currentQuestion.getOption2());
            textViewCmt.setText(currentQuestion.getCmt());

            // Incremented before the label is built, so it counts from 1, as in 1/12.
            questionCounter++;
            textViewQuestionCount.setText("Questões: " + questionCounter + "/" + questionCountTotal);
            answered = false;
            buttonConfirmNext.setText("Confirma");

        } else {
            finishQuiz();
        }
    }

    private void showSolution() {
        // Resets both options to black so that only the correct one turns green. Answer numbers
        // other than 1 or 2 highlight neither.
        rb1.setTextColor(Color.BLACK);
        rb2.setTextColor(Color.BLACK);
        int i = currentQuestion.getAnswerNr();
        switch (i) {
            case 1:
                rb1.setTextColor(Color.parseColor("#4CAF50"));

                break;

            case 2:
                rb2.setTextColor(Color.parseColor("#4CAF50"));

                break;
        }

        // Because the counter already includes the graded question, equality with the total marks
        // the last question.
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("Próxima");

            // Runs once, after the tenth answer, and only when more than ten questions exist,
            // because with exactly ten the outer test is false.
            if (questionCounter == 10){

                if (!getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE).contains("assinou")) {

                    showInterstitial();
                }

                // Fetches a new ad whether or not one was shown, so finishQuiz may have one to
                // display.
                loadAd();
            }

        } else {
            buttonConfirmNext.setText("Retornar");
        }
    }

    private void finishQuiz() {
        // Starts the menu, then may show an interstitial, then finishes the host activity, in that
        // order.
        Intent intent = new Intent(getActivity(), cf88_qz_cmt_T03_Menu.class);
        startActivity(intent);

        // Same "assinou" check as at the tenth answer. A null ad makes showInterstitial a no-op.
        if (!getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE).contains("assinou")) {

        showInterstitial();}

        getActivity().finish();
    }

    @Override
    public void onClick(View v) {

    }


}
