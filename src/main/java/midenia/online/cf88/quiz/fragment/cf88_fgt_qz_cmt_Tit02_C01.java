/*
 * Runs a two-option quiz inside a fragment using the questions from the cf88_cmt_quiz_t02_c01
 * helper, shuffled once when the view is built. One button serves two roles: while the answered
 * flag is false it checks and scores the chosen option, and afterwards it advances to the next
 * question. Scoring colors the correct option green, shows a right or wrong icon and reveals the
 * comment text. Users without the "assinou" key in the "assinatura" preferences see an
 * interstitial after the tenth answer and at the end, when finishQuiz opens the quiz menu and
 * closes the host activity.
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

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Collections;
import java.util.List;

import midenia.online.cf88.R;
import midenia.online.cf88.cf88_cmt_quiz.cf88_db_cmt_quiz.cf88_cmt_quiz_t02_c01;
import midenia.online.cf88.cf88_cmt_quiz.cf88_qz_cmt_Menu;
import midenia.online.modelos.mdl_quiz_cmt.Mdl_Quiz_Cmt01;

public class cf88_fgt_qz_cmt_Tit02_C01 extends Fragment implements View.OnClickListener{

    SharedPreferences sp;

    // Interstitial ads
    private InterstitialAd mInterstitialAd;

    private TextView textViewBanca;

    private TextView textViewQuestion;
    private TextView textViewScore;
    private TextView textViewQuestionCount;
    private TextView textViewCountDown;
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private TextView textViewCmt;
    private Button buttonConfirmNext;
    private ImageView acertou, errou;

    private int questionCountTotal;
    private Mdl_Quiz_Cmt01 currentQuestion;

    private int score;
    /**
     * Number of questions shown so far. It grows right after a question is read, so it serves as
     * the displayed 1-based position and as the index of the next question in the list.
     */
    private int questionCounter;
    /**
     * Decides what the button does: when false, a click confirms and scores the choice; when true,
     * a click advances.
     */
    private boolean answered;

    /**
     * Saved before showSolution ever paints the options, so each new question gets its original
     * text colors back.
     */
    private ColorStateList textColorDefaultRb;


    private List<Mdl_Quiz_Cmt01> questionList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Armazenar Dados // Usado para Fragment
        sp = getActivity().getSharedPreferences("fragment",Context.MODE_PRIVATE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // The subscriber layout may replace this one, and it must provide the same view ids,
        // because every findViewById below runs on the final root.
        View rootView = inflater.inflate(R.layout.indigo_mdl_fgt_qz_cmt, container, false);

        // assinantes
        SharedPreferences sp_ass = getActivity().getSharedPreferences("assinatura",Context.MODE_PRIVATE);

        // Verificar se assinou
        if (sp_ass.contains("assinou")) {
            // assinou
            rootView = inflater.inflate(R.layout.indigo_mdl_fgt_qz_cmt_ass, container, false);
        }

        // The ad loads in the background from here on, giving it time to be ready for the tenth
        // question.
        loadAd(); // ad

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

        cf88_cmt_quiz_t02_c01 dbHelper = new cf88_cmt_quiz_t02_c01(getActivity());
        questionList = dbHelper.getAllQuestions();
        questionCountTotal = questionList.size();

        // The total is read before shuffling, which does not change it; the counter then indexes
        // into the shuffled list, so question order differs each time the view is created.
        Collections.shuffle(questionList);

        // Shows the first question. If the helper returned no questions, the counter equals the
        // total at once and finishQuiz runs during view creation.
        showNextQuestion();

        // Copy held because rootView is reassigned above, and the anonymous listener can only
        // capture a variable that is never reassigned.
        View finalRootView = rootView;
        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!answered) {
                    // If no option is checked, only the toast appears and answered stays false, so
                    // the question remains open.
                    if (rb1.isChecked() || rb2.isChecked())
                    {
                        answered = true;

                        RadioButton rbSelected = finalRootView.findViewById(rbGroup.getCheckedRadioButtonId());
                        // The position of the checked button in the group plus one gives the
                        // answer number; checking rb1 as the first child gives 1, which is
                        // compared with the stored 1-based answer.
                        int answerNr = rbGroup.indexOfChild(rbSelected) + 1;

                        if (answerNr == currentQuestion.getAnswerNr()) {
                            score++;
                            acertou.setVisibility(View.VISIBLE);
                            textViewScore.setText("Acertou: " + score);
                        }
                        else
                        {
                            errou.setVisibility(View.VISIBLE);
                        }

                        // Called after scoring; it relies on questionCounter already counting this
                        // question to pick the button label.
                        showSolution();
                        textViewCmt.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        Toast.makeText(getActivity(), "Selecione uma Resposta", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    // After an answer, the click loads the next question or, past the last one,
                    // ends the quiz.
                    showNextQuestion();
                }
            }
        });


        return rootView;

    } // end onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)

    @Override
    public void onClick(View v)
    {

    } // end public void onClick(View v)

    // ------------------------------------

    public void loadAd()
    {
        // Interstitial Ad
        AdRequest adRequest = new AdRequest.Builder().build();

        // The result arrives later through the callback. A successful load is stored for
        // showInterstitial, and a failure leaves the field null, so no ad is shown.
        InterstitialAd.load(getActivity(), "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Guardar o anúncio carregado para ser mostrado depois
                        mInterstitialAd = interstitialAd;

                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());

                        mInterstitialAd = null; // null
                    }
                });
    } // end public void loadAd()

    // ------------------------------------

    private void showInterstitial() {

        // Mostrar anuncio interticial
        if (mInterstitialAd != null) {
            //Utilizado apenas com validação de carga
            mInterstitialAd.show(getActivity());

        } // end   if (mInterstitialAd != null

    } // end private void showInterstitial()

    // ------------------------------------

    private void showNextQuestion()
    {
        // Undoes everything the last confirmation changed before the next question is shown or the
        // quiz ends.
        rb1.setTextColor(textColorDefaultRb);
        rb2.setTextColor(textColorDefaultRb);
        acertou.setVisibility(View.INVISIBLE);
        errou.setVisibility(View.INVISIBLE);
        rbGroup.clearCheck();
        textViewCmt.setVisibility(View.INVISIBLE);

        // For a list of 15, counters 0 to 14 show a question; once the fifteenth is answered, the
        // counter is 15 and finishQuiz takes over.
        if (questionCounter < questionCountTotal)
        {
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
        }
        else
        {
            finishQuiz();
        }

    } // end private void showNextQuestion()

    // -------------------------------------

    private void showSolution()
    {
        // Resets both options to black, then marks the correct one green; an answer number outside
        // 1 and 2 marks neither.
        rb1.setTextColor(Color.BLACK);
        rb2.setTextColor(Color.BLACK);

        switch(currentQuestion.getAnswerNr())
        {
            case 1:
                rb1.setTextColor(Color.parseColor("#4CAF50"));
                break;
            case 2:
                rb2.setTextColor(Color.parseColor("#4CAF50"));
                break;
        } // end switch(currentQuestion.getAnswerNr())

        // Because the counter includes the question just answered, it equals the total only after
        // the last question; the label then becomes "Retornar" so the next click finishes the
        // quiz.
        if (questionCounter < questionCountTotal)
        {
            // At the tenth answer, with more questions still to come, non-subscribers see any ad
            // loaded so far, and a fresh ad is requested for the end of the quiz.
            buttonConfirmNext.setText("Próxima");

            // Mostrando Anúncio intersticial

            if (questionCounter == 10)
            {
                // Usuário é um assinante ?
                SharedPreferences sp_ass = getActivity().getSharedPreferences("assinatura",Context.MODE_PRIVATE);

                if (!sp_ass.contains("assinou")) {
                    showInterstitial(); // nao assinantes
                }
                // The request runs whether or not the user subscribes, but only non-subscribers
                // are shown the result.
                loadAd();
            }
        }
        else
        {
            buttonConfirmNext.setText("Retornar");
        }

    } // end private void showSolution()

    // -------------------------------------

    private void finishQuiz()
    {
        // The menu activity is started first, then the ad is shown to non-subscribers, and finally
        // the host activity is finished so the quiz is not left under the menu.
        startActivity( new Intent(getActivity(), cf88_qz_cmt_Menu.class));

        // Usuário é um assinante ?
        SharedPreferences sp_ass = getActivity().getSharedPreferences("assinatura",Context.MODE_PRIVATE);

        if (!sp_ass.contains("assinou"))
        {
            showInterstitial(); // nao assinantes
        }

        getActivity().finish();
    }

    // -----------------------------------------------------------------

} // end public class cf88_fgt_qz_cmt_Tit02_C01 extends Fragment implements View.OnClickListener{
