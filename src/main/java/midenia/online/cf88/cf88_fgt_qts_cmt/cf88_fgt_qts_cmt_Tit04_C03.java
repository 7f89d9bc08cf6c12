/*
 * Runs a multiple-choice quiz inside a fragment. onCreateView loads every question from the local
 * question store, shuffles them, and steps through them with showNextQuestion. The confirm button
 * has two states, tracked by the answered flag: first it makes sure an option is selected and
 * reveals the solution through checkAnswer and showSolution, then it moves to the next question.
 * The comment button reveals one of five hidden comment views, chosen by the correct option
 * number. When the questions run out, finishQuiz opens the menu activity and closes the host
 * activity, and interstitial ads are shown only when the "assinatura" preferences lack the
 * "assinou" key.
 */
package midenia.online.cf88.cf88_fgt_qts_cmt;

import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collections;
import java.util.List;

import midenia.online.cf88.R;
import midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt.cf88_qts_cmt__t04_c03;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_T04_Menu;
import midenia.online.modelos.mdl_qts_cmt.Mdl_01_qts_cmt;

/**
 * The fragment registers itself as a click listener type, but each button gets its own anonymous
 * listener below.
 */
public class cf88_fgt_qts_cmt_Tit04_C03 extends Fragment implements View.OnClickListener{

    private TextView textViewQuestion;
    private TextView textViewScore;
    private TextView textViewCountDown;
    private TextView textViewQuestionCount;
    private Button btn_comentario;
    private TextView textViewCmt_a;
    private TextView textViewCmt_b;
    private TextView textViewCmt_c;
    private TextView textViewCmt_d;
    private TextView textViewCmt_e;
    private TextView textViewBanca;
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private RadioButton rb5;
    private Button buttonConfirmNext;
    /**
     * Holds the option text colors captured before any recoloring, so each new question can
     * restore them after showSolution changes them.
     */
    private ColorStateList textColorDefaultRb;
    /**
     * False while the shown question awaits confirmation and true once its solution is displayed;
     * this flag decides what the confirm button does next.
     */
    private boolean answered;
    private Mdl_01_qts_cmt currentQuestion;

    private int score;
    /**
     * Both the index of the next unseen question and the count of questions shown so far, because
     * it is incremented right after a question is displayed.
     */
    private int questionCounter;
    private int questionCountTotal;
    private List<Mdl_01_qts_cmt> questionList;

    SharedPreferences sp;
    private NativeAd nativeAd;

    /**
     * Stays null until a load succeeds, and is set back to null when a load fails.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = getActivity().getSharedPreferences("fragment", Context.MODE_PRIVATE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt, container, false);

        // Only the presence of the "assinou" key matters here, not its value; when the key is
        // present, the ad-free layout replaces the first inflation.
        SharedPreferences sp = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);

        if (sp.contains("assinou")) {
            //for adfree layout fragment
            view = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt_ass, container, false);
        }

        // The ad request starts before any question is shown, so an ad may be ready by the tenth
        // question or by the end of the quiz; mInterstitialAd is filled later by the callback.
        loadAd();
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

        textViewCmt_a = view.findViewById(R.id.cmt_a);
        textViewCmt_a.setVisibility(View.INVISIBLE);
        // INVISIBLE keeps a view's layout space, so the text size is set to zero to shrink the
        // room each hidden comment reserves until it is revealed.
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

        textViewCmt_e = view.findViewById(R.id.cmt_e);
        textViewCmt_e.setVisibility(View.INVISIBLE);
        textViewCmt_e.setTextSize(0);

        // This must run before showNextQuestion, because showSolution later overwrites these
        // colors.
        textColorDefaultRb = rb1.getTextColors();

        cf88_qts_cmt__t04_c03 db = new cf88_qts_cmt__t04_c03(getActivity());
        questionList = db.getAllQuestions();
        // The size is read before shuffling, which reorders the list in place without changing its
        // length. An empty list makes the first showNextQuestion call go straight to finishQuiz.
        questionCountTotal = questionList.size();
        Collections.shuffle(questionList);

        showNextQuestion();

            buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first press confirms the answer and the second press advances, because
                // checkAnswer sets answered and showNextQuestion clears it.
                if (!answered) {
                    // With no option checked, only a toast appears and answered stays false, so
                    // the question can still be confirmed.
                    if (rb1.isChecked() || rb2.isChecked() || rb3.isChecked() || rb4.isChecked() || rb5.isChecked() ) {
                        checkAnswer();

                    } else {
                        Toast.makeText(getActivity(), "Selecione uma Resposta", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNextQuestion();
                }
            }
        });

        btn_comentario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five comment views hold the same text, so answerNr only picks the position.
                // For example, answerNr 3 reveals cmt_c beside the third option. A value outside 1
                // to 5 hides the button and reveals nothing.
                int answerNr = currentQuestion.getAnswerNr();
                btn_comentario.setVisibility(View.INVISIBLE);
                if(answerNr == 1) {
                    textViewCmt_a.setVisibility(View.VISIBLE);
                    textViewCmt_a.setTextSize(16);
                    textViewCmt_a.setTypeface(null,Typeface.BOLD_ITALIC);
                } else if ( answerNr == 2) {
                    textViewCmt_b.setVisibility(View.VISIBLE);
                    textViewCmt_b.setTextSize(16);
                    textViewCmt_b.setTypeface(null,Typeface.BOLD_ITALIC);

                } else if ( answerNr == 3) {
                    textViewCmt_c.setVisibility(View.VISIBLE);
                    textViewCmt_c.setTextSize(16);
                    textViewCmt_c.setTypeface(null,Typeface.BOLD_ITALIC);

                } else if ( answerNr == 4) {
                    textViewCmt_d.setVisibility(View.VISIBLE);
                    textViewCmt_d.setTextSize(16);
                    textViewCmt_d.setTypeface(null,Typeface.BOLD_ITALIC);

                } else if ( answerNr == 5) {
                    textViewCmt_e.setVisibility(View.VISIBLE);
                    textViewCmt_e.setTextSize(16);
                    textViewCmt_e.setTypeface(null,Typeface.BOLD_ITALIC);

                }

            }
        });



        return view;
    }


    @SuppressLint("MissingPermission")
    public void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous; this method returns at once and the callback below stores the
        // result.
        InterstitialAd.load(getActivity(),"ca-app-pub-0000000000000000/0000000000", adRequest,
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
                        // Clearing the reference makes showInterstitial skip showing after a
                        // failed load.
                        mInterstitialAd = null;
                    }
                });

    }

    @Override
    public void onClick(View v) {

    }

    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
        }
    }

    /**
     * Clears the previous question's colors, selection and revealed comment, then either shows the
     * question at questionCounter or ends the quiz when none are left.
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



        // Example with 15 questions: the first call shows index 0 and the counter becomes 1, so
        // the label reads "Qts: 1/15". The sixteenth call finds 15 not less than 15 and calls
        // finishQuiz.
        if (questionCounter < questionCountTotal) {
            currentQuestion = questionList.get(questionCounter);

            textViewBanca.setText(currentQuestion.getBanca());
            textViewQuestion.setText(currentQuestion.getQuestion());
            rb1.setText(currentQuestion.getOption1());
            rb2.setText(currentQuestion.getOption2());
            rb3.setText(currentQuestion.getOption3());
            rb4.setText(currentQuestion.getOption4());
            rb5.setText(currentQuestion.getOption5());

            // The same comment is copied into all five views, so whichever one is revealed shows
            // it.
            textViewCmt_a.setText(currentQuestion.getCmt());
            textViewCmt_b.setText(currentQuestion.getCmt());
            textViewCmt_c.setText(currentQuestion.getCmt());
            textViewCmt_d.setText(currentQuestion.getCmt());
            textViewCmt_e.setText(currentQuestion.getCmt());


            questionCounter++;
            textViewQuestionCount.setText("Qts: " + questionCounter + "/" + questionCountTotal);
            answered = false;
            // The button label goes back to the confirm state, matching answered being false.
            buttonConfirmNext.setText("Confirma");
        } else {
            finishQuiz();
        }
    }

    private void checkAnswer() {
        answered = true;
        showSolution();
    }

    private void showSolution() {

        // The selected option is not compared with the answer and score is not changed here. Every
        // option first gets the wrong-answer color, then the switch recolors only the correct
        // option, so exactly one option differs for answers 1 to 5.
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


        // The counter already includes the current question, so it equals the total only on the
        // last question. With 15 questions, the fifteenth shows "Retornar", and the next press
        // reaches finishQuiz through showNextQuestion.
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("Próxima");
        } else {
            buttonConfirmNext.setText("Retornar");
        }

        // This check runs when the tenth question is answered. It shows an ad to users without the
        // "assinou" key, then requests a fresh ad so one may be ready again for finishQuiz.
        if(questionCounter == 10) {

            SharedPreferences sp = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
            if (sp.contains("assinou")) {
            } else {
                showInterstitial();
            }
            loadAd();
        }
    }

    /**
     * Starts the menu activity first, shows any loaded interstitial for users without the
     * "assinou" key, and then finishes the host activity so the quiz screen is not left on the
     * back stack.
     */
    private void finishQuiz() {
        Intent intent = new Intent(getActivity(), cf88_qts_cmt_T04_Menu.class);
        startActivity(intent);

        SharedPreferences sp = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
        if (sp.contains("assinou")) {
        } else {
            showInterstitial();
        }
        getActivity().finish();
    }

}
