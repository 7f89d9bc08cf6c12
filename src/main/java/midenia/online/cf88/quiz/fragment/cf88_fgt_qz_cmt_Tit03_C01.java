/*
 * Runs a two-option commented quiz: it loads every question from cf88_cmt_quiz_t03_c01, shuffles
 * them, and steps through them with one button that alternates between confirming and advancing.
 * The fields score, questionCounter, answered and currentQuestion carry the state shared by
 * showNextQuestion, the click listener and showSolution. After the last question is answered, the
 * next click reaches finishQuiz, which opens cf88_qz_cmt_T03_Menu and finishes the host activity.
 * Users without the "assinou" key get an interstitial after the tenth answer, when more questions
 * remain, and another on finishing.
 */
package midenia.online.cf88.quiz.fragment;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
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
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Collections;
import java.util.List;

import midenia.online.cf88.R;
import midenia.online.cf88.cf88_cmt_quiz.cf88_db_cmt_quiz.cf88_cmt_quiz_t03_c01;
import midenia.online.cf88.cf88_cmt_quiz.cf88_qz_cmt_T03_Menu;
import midenia.online.modelos.mdl_quiz_cmt.Mdl_Quiz_Cmt01;

public class cf88_fgt_qz_cmt_Tit03_C01 extends Fragment implements View.OnClickListener{

    SharedPreferences sp;

    //TODO Create TextView
    private TextView textViewBanca;
    private TextView textViewQuestion;
    private TextView textViewScore;
    private TextView textViewQuestionCount;
    private TextView textViewCountDown;
    private TextView textViewCmt;

    //TODO Create RadioButton & Set Color
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    /**
     * Captured from rb1 before any recolouring, so showNextQuestion can undo the colours that
     * showSolution paints.
     */
    private ColorStateList textColorDefaultRb;

    //TODO Create image Icons
    private ImageView acertou;
    private ImageView errou;

    //TODO Create List<Mdl_Quiz_Cmt01>, Mdl_Quiz_Cmt01
    private List<Mdl_Quiz_Cmt01> questionList;
    /**
     * The question on screen; the click listener and showSolution both compare against its
     * answerNr.
     */
    private Mdl_Quiz_Cmt01 currentQuestion;

    //TODO Create COUNTER & totals
    private int score;
    /**
     * Incremented when a question is shown, so it is both the 1-based position of the current
     * question and the list index of the next one.
     */
    private int questionCounter;
    private int questionCountTotal;

    //TODO Create boolean
    private boolean answered;

    //TODO Create Button
    private Button buttonConfirmNext;

    //TODO Create Inters
    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        sp = getActivity().getSharedPreferences("fragment", Context.MODE_PRIVATE);

    }

    /**
     * The first inflation is discarded when the subscriber layout is chosen. Every id looked up
     * below must therefore exist in both layouts.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.indigo_mdl_fgt_qz_cmt, container, false);

        //TODO Att layout ASSINATURA
        SharedPreferences assinatura = getActivity().getSharedPreferences("assinatura", 0);
        if (assinatura.contains("assinou")) {
            root = inflater.inflate(R.layout.indigo_mdl_fgt_qz_cmt_ass, container, false);
        }

        //TODO Call Inters InterstitialAd
        loadAd();

        textViewBanca = root.findViewById(R.id.tv_banca);

        textViewQuestion = root.findViewById(R.id.text_view_question);
        textViewScore = root.findViewById(R.id.text_view_score);
        textViewQuestionCount = root.findViewById(R.id.text_view_question_count);
        rbGroup = root.findViewById(R.id.radio_group);
        rb1 = root.findViewById(R.id.radio_button1);
        rb2 = root.findViewById(R.id.radio_button2);

        //TODO Add comentario Opcional
        textViewCmt = root.findViewById(R.id.cmt);
        // The comment stays hidden until an answer is confirmed, so it cannot give the answer
        // away.
        textViewCmt.setVisibility(View.INVISIBLE);

        buttonConfirmNext = root.findViewById(R.id.botao_confirma);

        //TODO Icons
        acertou = root.findViewById(R.id.acertou);
        acertou.setVisibility(View.INVISIBLE);
        errou = root.findViewById(R.id.errou);
        errou.setVisibility(View.INVISIBLE);

        //TODO Select Color of RadioButton
        textColorDefaultRb = rb1.getTextColors();

        cf88_cmt_quiz_t03_c01 cf88_cmt_quiz_t03_c01 = new cf88_cmt_quiz_t03_c01(getActivity());

        questionList = cf88_cmt_quiz_t03_c01.getAllQuestions();

        // The size is taken before the shuffle, which keeps the count unchanged. With an empty
        // list, showNextQuestion goes straight to finishQuiz.
        questionCountTotal = questionList.size();

        //TODO Change ordem questions through the package Collections
        Collections.shuffle(questionList);

        // This shows the first question and raises questionCounter to 1.
        showNextQuestion();

        // The anonymous listener can only capture a final variable, and root may have been
        // reassigned above.
        final View finalRootView = root;
        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!answered){

                    // Confirming with nothing checked only shows a toast; answered stays false, so
                    // the next click checks again.
                    if(rb1.isChecked() || rb2.isChecked()){

                        answered = true;

                        RadioButton rbSelected = finalRootView.findViewById(rbGroup.getCheckedRadioButtonId());
                        // The position of the checked child plus one gives 1 for rb1 and 2 for rb2
                        // when they are the group's first two children. For example, rb2 at index
                        // 1 gives 2, which is compared with Mdl_Quiz_Cmt01's answerNr.
                        int answerNr = rbGroup.indexOfChild(rbSelected) + 1;

                        if(answerNr == currentQuestion.getAnswerNr()){

                            score++;
                            acertou.setVisibility(View.VISIBLE);
                            textViewScore.setText("Acertou: " + score);

                        }else{
                            errou.setVisibility(View.VISIBLE);

                        }

                        // Colours the right option and sets the button label, whether the answer
                        // was right or wrong.
                        showSolution();

                        textViewCmt.setVisibility(View.VISIBLE);

                    }else{

                        Toast.makeText(getActivity(), "Selecione uma Resposta", Toast.LENGTH_SHORT).show();

                    }

                }else{

                    // A second click after confirming either shows the next question or, once all
                    // have been shown, ends the quiz.
                    showNextQuestion();

                }

            }
        });

        return root;
    }

    /**
     * Loading is asynchronous: mInterstitialAd is set only in the callback, so a show requested
     * before the load completes does nothing.
     */
    public void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getActivity(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });;
    }
    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
        }
    }

    /**
     * Resets colours, icons, the selection and the comment first, then shows the question at index
     * questionCounter or finishes the quiz. For example, with 13 questions the counter is 13 after
     * the last one is shown, so the next call sees 13 < 13 fail and calls finishQuiz.
     */
    @SuppressLint("SetTextI18n")
    private void showNextQuestion() {

        rb1.setTextColor(textColorDefaultRb);
        rb2.setTextColor(textColorDefaultRb);

        acertou.setVisibility(View.INVISIBLE);
        errou.setVisibility(View.INVISIBLE);

        rbGroup.clearCheck();

        //TODO comentario Opcional
        textViewCmt.setVisibility(View.INVISIBLE);

        if (questionCounter < questionCountTotal) {

            currentQuestion = questionList.get(questionCounter);

            //TODO Add to banca
            Mdl_Quiz_Cmt01 bancacurrent = questionList.get(questionCounter);
            textViewBanca.setText((bancacurrent.getBanca()));

            textViewQuestion.setText(currentQuestion.getQuestion()); // returns the question
            rb1.setText(currentQuestion.getOption1());
            rb2.setText(currentQuestion.getOption2());

            //TODO comentario Opcional
            textViewCmt.setText(currentQuestion.getCmt());

            // The increment comes before the count text, so the label reads "1/13" for the first
            // question.
            questionCounter++; //counts all questions
            textViewQuestionCount.setText("Questões: " + questionCounter + "/" + questionCountTotal);

            answered = false;

            buttonConfirmNext.setText("Confirma");

        } else {

            finishQuiz();

        }

    }

    /**
     * Both buttons are first set to black, then only the right one turns green. An answerNr other
     * than 1 or 2 leaves both black.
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

        // questionCounter was already incremented when the question was shown, so equality means
        // the last question has been answered. The button then reads "Retornar", and its next
        // click reaches finishQuiz through showNextQuestion.
        if (questionCounter < questionCountTotal) {

            //TODO Button
            buttonConfirmNext.setText("Próxima");

            //TODO Call Inters
            if (questionCounter == 10) {
                SharedPreferences assinatura = getActivity().getSharedPreferences("assinatura", 0);
                if (!assinatura.contains("assinou")) {
                    //TODO anucio inters
                    showInterstitial();
                }
                loadAd();
            }

        } else {

            buttonConfirmNext.setText("Retornar");

        }
    }

    /**
     * Starts the menu before finishing the host activity, and shows the interstitial between the
     * two for users without the "assinou" key.
     */
    private void finishQuiz() {

        //TODO Payload Menu
        startActivity(new Intent(getActivity(), cf88_qz_cmt_T03_Menu.class));

        //TODO Call Inters
        SharedPreferences assinatura = getActivity().getSharedPreferences("assinatura", 0);
        if (!assinatura.contains("assinou")) {
            //TODO anucio inters
            showInterstitial();
        }

        getActivity().finish();

    }

    /**
     * Left empty; the confirm button has its own listener, set in onCreateView.
     */
    @Override
    public void onClick(View view) {
    }
}
