/*
 * Runs a two-option quiz for one question set. onCreateView loads every question from the set's
 * database helper, shuffles them and shows them one at a time. A single button uses the answered
 * flag to switch between two jobs: checking the chosen option and advancing with showNextQuestion.
 * Checking scores the answer, shows acertou or errou, and reveals the comment and the correct
 * option in green. When the list runs out, finishQuiz opens the T03 menu and closes the host
 * activity; interstitials appear only when the "assinatura" preferences lack the "assinou" key.
 */
package midenia.online.cf88.quiz.fragment;

import static android.content.ContentValues.TAG;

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
import midenia.online.cf88.cf88_cmt_quiz.cf88_db_cmt_quiz.cf88_cmt_quiz_t03_c06;
import midenia.online.cf88.cf88_cmt_quiz.cf88_qz_cmt_T03_Menu;
import midenia.online.modelos.mdl_quiz_cmt.Mdl_Quiz_Cmt01;

public class cf88_fgt_qz_cmt_Tit03_C06 extends Fragment implements View.OnClickListener {

    private List<Mdl_Quiz_Cmt01> questionList;

    private TextView textViewBanca;
    private TextView textViewQuestion;
    private TextView textViewScore;
    private TextView textViewQuestionCount;
    private TextView textViewCmt;
    private TextView textViewCountDown;
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;

    private Button buttonConfirmNext;
    private ImageView acertou;
    private ImageView errou;

    /**
     * Holds rb1's colours as first inflated, so each new question can undo the black and green set
     * by showSolution.
     */
    private ColorStateList textColorDefaultRb;

    /**
     * Counts the questions shown so far and is incremented as each one is loaded. It is both the
     * 1-based number of the current question and the index of the next one in questionList.
     */
    private int questionCounter;
    private int questionCountTotal;
    private Mdl_Quiz_Cmt01 currentQuestion;

    private int score;
    /**
     * False while the current question awaits a choice and true once it has been scored; the
     * button click reads it to decide between confirming and advancing.
     */
    private boolean answered;

    SharedPreferences sp;

    /**
     * Null until an asynchronous load succeeds and reset to null when a load fails, so
     * showInterstitial can simply skip it.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = getActivity().getSharedPreferences("fragment", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.indigo_mdl_fgt_qz_cmt, container, false);

        //VERIFICA SE TEM ASSINATURA///
        SharedPreferences spAss = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
        // Only the key's presence is checked, not its value. The alternate layout must carry the
        // same view ids, because every findViewById result below is used without a null check.
        if (spAss.contains("assinou")) {
            view = inflater.inflate(R.layout.indigo_mdl_fgt_qz_cmt_ass, container, false);
        }

        //////////ADMOB///////////////
        loadAd();

        textViewBanca = view.findViewById(R.id.tv_banca);
        textViewQuestion = view.findViewById(R.id.text_view_question);
        textViewScore = view.findViewById(R.id.text_view_score);
        textViewQuestionCount = view.findViewById(R.id.text_view_question_count);
        rbGroup = view.findViewById(R.id.radio_group);
        rb1 = view.findViewById(R.id.radio_button1);
        rb2 = view.findViewById(R.id.radio_button2);
        textViewCmt = view.findViewById(R.id.cmt);
        textViewCmt.setVisibility(View.INVISIBLE);
        buttonConfirmNext = view.findViewById(R.id.botao_confirma);
        acertou = view.findViewById(R.id.acertou);
        acertou.setVisibility(View.INVISIBLE);
        errou = view.findViewById(R.id.errou);
        errou.setVisibility(View.INVISIBLE);

        textColorDefaultRb = rb1.getTextColors();

        //Chama o Banco de Dados//
        cf88_cmt_quiz_t03_c06 db = new cf88_cmt_quiz_t03_c06(getActivity());
        questionList = db.getAllQuestions();
        questionCountTotal = questionList.size();
        // The total is taken before shuffling and the first question drawn after, so each visit
        // gets a new order. With an empty list the total is 0, and showNextQuestion calls
        // finishQuiz at once, still inside onCreateView.
        Collections.shuffle(questionList);
        //Função para carregar as questões
        showNextQuestion();

        final View finalRootView = view;
        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first click after a question appears scores it; the next click advances,
                // because answered stays true until showNextQuestion loads another question.
                if (!answered) {
                    if (rb1.isChecked() || rb2.isChecked()) {
                        answered = true;
                        RadioButton rbSelected = finalRootView.findViewById(rbGroup.getCheckedRadioButtonId());
                        // Turns the checked child's 0-based position in the group into the 1-based
                        // numbering of getAnswerNr; for example, the second child gives 1 + 1 = 2.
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


        return view;

    }

    /**
     * ANUNCIOS
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getActivity(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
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
        // Clears the previous question's colours, marks, selection and comment before the next
        // question is drawn or the quiz ends.
        rb1.setTextColor(textColorDefaultRb);
        rb2.setTextColor(textColorDefaultRb);
        acertou.setVisibility(View.INVISIBLE);
        errou.setVisibility(View.INVISIBLE);
        rbGroup.clearCheck();
        textViewCmt.setVisibility(View.INVISIBLE);

        // With 5 questions, the fifth is read from index 4 and the counter then becomes 5, so the
        // following call ends the quiz.
        if (questionCounter < questionCountTotal) {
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
        // Both options go black first so that only the correct one turns green; an answer number
        // other than 1 or 2 leaves both black.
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
        // The counter was already incremented for the current question, so this holds only while
        // unseen questions remain. On the last question the button reads "Retornar", and the next
        // click reaches finishQuiz.
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("Próxima");
            /**
             * ANUNCIOS
             */
            if (questionCounter == 10) {
                SharedPreferences sp = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
                if (!sp.contains("assinou")) {
                    showInterstitial();
                }
                loadAd();
            }

        } else {
            buttonConfirmNext.setText("Retornar");
        }
    }


    private void finishQuiz() {
        // Starts the menu, shows a loaded interstitial to users without a subscription, then
        // finishes the host activity, in that order.
        startActivity(new Intent(getActivity(), cf88_qz_cmt_T03_Menu.class));
        ////////VERIFICA SE A PESSOA ASSINOU//////////////////
        SharedPreferences sp = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
        if (!sp.contains("assinou")) {
            showInterstitial();
        }
        getActivity().finish();
    }

    @Override
    public void onClick(View view) {

    }

}
