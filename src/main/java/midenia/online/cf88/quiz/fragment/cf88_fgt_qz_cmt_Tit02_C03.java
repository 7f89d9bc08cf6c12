/*
 * Runs a two-option quiz inside a fragment, with questions taken from the t02_c03 database helper
 * and shuffled once when the view is built. A single confirm button switches between grading and
 * advancing through the answered flag. Grading compares the checked option's position with the
 * stored answer number, updates the score, and reveals the correct option and commentary.
 * questionCounter tracks progress through the shuffled list and sets the point where an
 * interstitial may appear. When the list runs out, the fragment starts the quiz menu activity and
 * finishes its host activity.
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
import midenia.online.cf88.cf88_cmt_quiz.cf88_db_cmt_quiz.cf88_cmt_quiz_t02_c03;
import midenia.online.cf88.cf88_cmt_quiz.cf88_qz_cmt_Menu;
import midenia.online.modelos.mdl_quiz_cmt.Mdl_Quiz_Cmt01;

public class cf88_fgt_qz_cmt_Tit02_C03 extends Fragment implements View.OnClickListener {

    private TextView textViewQuestion;
    private TextView textViewCmt;

    private TextView textViewScore;

    private TextView textViewQuestionCount;

    private TextView textViewCountDown;

    private TextView textViewBanca;

    private ImageView acertou;
    private ImageView errou;
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;

    private Button buttonConfirmNext;


    /**
     * Holds the radio buttons' original text colours. showNextQuestion uses them to undo the
     * colours that showSolution applies after grading.
     */
    private ColorStateList textColorDefaultRb;

    private List<Mdl_Quiz_Cmt01> questionList;

    /**
     * Incremented each time a question is displayed, so it is both the number shown so far and the
     * index of the next question in the list.
     */
    private int questionCounter;

    private int questionCountTotal;

    private Mdl_Quiz_Cmt01 currentQuestion;

    private int score;

    /**
     * Chooses what the button does: grade the current question while false, or show the next one
     * while true.
     */
    private boolean answered;

    SharedPreferences sp;
    // propagandas
    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = getActivity().getSharedPreferences("fragment", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        // A second layout replaces the first when the "assinatura" preferences contain "assinou".
        // All the view ids looked up below must exist in whichever layout is kept.
        View rootView = inflater.inflate(R.layout.indigo_mdl_fgt_qz_cmt, container, false);
        SharedPreferences spAss;
        spAss = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
        if (spAss.contains("assinou")) {
            rootView = inflater.inflate(R.layout.indigo_mdl_fgt_qz_cmt_ass, container, false);
        }
        // Propaganda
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


        // Taken before any recolouring happens, so it reflects the layout's own colour state.
        textColorDefaultRb = rb1.getTextColors();

        cf88_cmt_quiz_t02_c03 dbHelper = new cf88_cmt_quiz_t02_c03(getActivity());
        // All questions are read at once, counted, then shuffled, and questionCounter indexes into
        // this shuffled order.
        questionList = dbHelper.getAllQuestions();
        questionCountTotal = questionList.size();
        Collections.shuffle(questionList);

        // Shows the first question right away. If the helper returns no rows, 0 < 0 fails and
        // finishQuiz runs before the listener is even set.
        showNextQuestion();

        final View finalRootView = rootView;
        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Grading needs a checked option; otherwise a toast appears and the state is
                // unchanged.
                if (!answered) {
                    if (rb1.isChecked() || rb2.isChecked()) {

                        answered = true;

                        RadioButton rbSelected = finalRootView.findViewById(rbGroup.getCheckedRadioButtonId());
                        // The option's number is its child index plus one, so rb2 at index 1 gives
                        // 2. This holds only while rb1 and rb2 are the group's first two children.
                        int answerNr = rbGroup.indexOfChild(rbSelected) + 1;

                        // Only a match raises score and refreshes the score text; a miss shows
                        // just the errou image.
                        if (answerNr == currentQuestion.getAnswerNr()) {
                            score++;
                            acertou.setVisibility(View.VISIBLE);
                            textViewScore.setText("Acertou: " + score);
                        } else {

                            errou.setVisibility(View.VISIBLE);
                        }

                        // Besides colouring the options, showSolution relabels the button for the
                        // next press.
                        showSolution();
                        textViewCmt.setVisibility(View.VISIBLE);

                    } else {
                        Toast.makeText(getActivity(), "Selecione uma Resposta",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {

                    // The next press advances, and past the last question this path calls
                    // finishQuiz.
                    showNextQuestion();
                }
            }
        });

        return rootView;
    }
    @Override
    public void onClick(View view) {

    }

    // Propaganda ******************************************************************************************************/
    public void loadAd(){

        // Starts an asynchronous interstitial load. Success stores the ad and failure sets the
        // field to null, which showInterstitial checks.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getActivity(),"ca-app-pub-0000000000000000/0000000000", adRequest,new InterstitialAdLoadCallback() {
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
    // Propaganda ***************************************************************************************************** //

    // Propaganda ******************************************************************************************************/
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null) {
            // Skipped while no ad is loaded.
            mInterstitialAd.show(getActivity());
        }
    }

    /**
     * Resets colours, result images, the checked option and the commentary before either loading
     * the next question or ending the quiz.
     */
    private void showNextQuestion() {
        rb1.setTextColor(textColorDefaultRb);
        rb2.setTextColor(textColorDefaultRb);
        acertou.setVisibility(View.INVISIBLE);
        errou.setVisibility(View.INVISIBLE);
        rbGroup.clearCheck();
        textViewCmt.setVisibility(View.INVISIBLE);

        if (questionCounter < questionCountTotal) {
            // For example, with 15 questions the first call shows index 0 as "Questões: 1/15", and
            // the last shows index 14 and leaves questionCounter at 15.
            currentQuestion = questionList.get(questionCounter);

            textViewBanca.setText(currentQuestion.getBanca());
            textViewQuestion.setText(currentQuestion.getQuestion());
            rb1.setText(currentQuestion.getOption1());
            rb2.setText(currentQuestion.getOption2());
            textViewCmt.setText(currentQuestion.getCmt());
            questionCounter++;
            textViewQuestionCount.setText("Questões: " + questionCounter + "/" + questionCountTotal);
            answered = false;

            buttonConfirmNext.setText("Confirma");
        } else {
            finishQuiz();
        }
    }


    private void showSolution() {
        // All options turn black before the correct one turns green, so the colouring of the
        // previous question does not remain.
        rb1.setTextColor(Color.BLACK);
        rb2.setTextColor(Color.BLACK);


        // Only the option matching the answer number is recolored green; any
        // other value leaves both black.
        switch (currentQuestion.getAnswerNr()) {
            case 1:

                rb1.setTextColor(Color.parseColor("#4CAF50"));

                break;
            case 2:

                rb2.setTextColor(Color.parseColor("#4CAF50"));

                break;
        }

        // Once questionCounter reaches the total, the question just graded was the last one, and
        // the button reads Retornar.
        if (questionCounter < questionCountTotal) {

            buttonConfirmNext.setText("Próxima");
            // Propaganda
            if (questionCounter == 10) {
                SharedPreferences spAss;
                spAss = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
                if (!spAss.contains("assinou")) {
                    showInterstitial();
                }
                loadAd();
            }

        } else {
            buttonConfirmNext.setText("Retornar");
        }
    }

    private void finishQuiz() {



        // Starts the menu, shows an interstitial to non-subscribers when one is loaded, then
        // finishes the host activity, in that order.
        Intent it = new Intent(getActivity(), cf88_qz_cmt_Menu.class);
        startActivity(it);
        // Propaganda
        SharedPreferences spAss;
        spAss = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
        if (!spAss.contains("assinou")) {
            showInterstitial();
        }
        getActivity().finish();
    }
}
