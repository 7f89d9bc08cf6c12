/*
 * Runs a shuffled multiple-choice quiz inside a fragment. Questions come from the
 * cf88_qts_cmt__t08 helper and are shown one at a time across five radio options; after
 * confirmation the options are recolored to mark the right one. A single button alternates between
 * confirming and advancing, driven by the answered flag, while a second button reveals the
 * question's commentary beside the correct option. When the list is exhausted, the menu activity
 * is started and the host activity finished. Interstitial ads are loaded up front and shown after
 * the tenth question and at the end, unless the assinatura preferences hold an assinou key.
 */
package midenia.online.cf88.cf88_fgt_qts_cmt;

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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collections;
import java.util.List;

import midenia.online.cf88.R;
import midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt.cf88_qts_cmt__t08;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_Menu;
import midenia.online.modelos.mdl_qts_cmt.Mdl_01_qts_cmt;

public class cf88_fgt_qts_cmt_Tit08 extends Fragment implements View.OnClickListener {
    private TextView textViewBanca;
    private TextView textViewQuestion;
    private TextView textViewScore;
    private TextView textViewQuestionCount;
    private TextView textViewCountDown;
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private RadioButton rb5;
    private Button buttonConfirmNext;
    private Button btn_comentario;
    private TextView textViewCmt_a;
    private TextView textViewCmt_b;
    private TextView textViewCmt_c;
    private TextView textViewCmt_d;
    private TextView textViewCmt_e;
    /**
     * Captured from rb1 before any recoloring, so showNextQuestion can restore every option to the
     * layout's original text colors after showSolution has changed them.
     */
    private ColorStateList textColorDefaultRb;


    private List<Mdl_01_qts_cmt> questionList;
    /**
     * Counts the questions already shown and doubles as the index of the next one to show; it is
     * incremented after display, so while the first question is on screen it is 1.
     */
    private int questionCounter;
    private int questionCountTotal;
    private Mdl_01_qts_cmt currentQuestion;

    private int score;
    /**
     * False while the user may still pick an option; checkAnswer sets it and showNextQuestion
     * clears it, and it decides what the confirm button does on each press.
     */
    private boolean answered;

    SharedPreferences sp;

    /**
     * Stays null until a load succeeds and is reset to null when a load fails; showInterstitial
     * skips showing while it is null.
     */
    private InterstitialAd mInterstitialAd;

    private NativeAd nativeAd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = getActivity().getSharedPreferences("fragment", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ad-free layout replaces this one for subscribers; both layouts must define the same
        // view ids, because every lookup below runs on whichever one was inflated.
        View view = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt, container, false);

        // Subscribers get the layout without ads
        SharedPreferences sp = getActivity().getSharedPreferences("assinatura",0);
        if(sp.contains("assinou")) {
            view = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt_ass, container, false);
        }

        // Requested for subscribers too; only the places that show the ad check the subscription
        // key.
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
        // Comment views start hidden; INVISIBLE alone would still reserve their space, so a zero
        // text size is set as well to collapse their height, and the reveal handler restores it to
        // 16.
        textViewCmt_a.setVisibility(View.INVISIBLE);
        textViewCmt_a.setTextSize(0.0f);
        textViewCmt_b = view.findViewById(R.id.cmt_b);
        textViewCmt_b.setVisibility(View.INVISIBLE);
        textViewCmt_b.setTextSize(0.0f);
        textViewCmt_c = view.findViewById(R.id.cmt_c);
        textViewCmt_c.setVisibility(View.INVISIBLE);
        textViewCmt_c.setTextSize(0.0f);
        textViewCmt_d = view.findViewById(R.id.cmt_d);
        textViewCmt_d.setVisibility(View.INVISIBLE);
        textViewCmt_d.setTextSize(0.0f);
        textViewCmt_e = view.findViewById(R.id.cmt_e);
        textViewCmt_e.setVisibility(View.INVISIBLE);
        textViewCmt_e.setTextSize(0.0f);


        textColorDefaultRb = rb1.getTextColors();


        // The list is read, its size is fixed as the total, and then it is shuffled in place, so
        // the order differs each time the view is created. With an empty list the total is 0, and
        // the first showNextQuestion call goes straight to finishQuiz.
        cf88_qts_cmt__t08 cf88_qts_cmt_t01_bd = new cf88_qts_cmt__t08(getActivity());
        questionList = cf88_qts_cmt_t01_bd.getAllQuestions();
        questionCountTotal = questionList.size();
        Collections.shuffle(questionList);

        showNextQuestion();

        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two-phase button: a first press with a selection checks the answer, and the next
                // press advances. Without any checked option, a toast prompts the user and no
                // state changes.
                if (!answered) {
                    if (rb1.isChecked() || rb2.isChecked() || rb3.isChecked() || rb4.isChecked() || rb5.isChecked()) {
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
                // Every comment view holds the same commentary text, set in showNextQuestion; only
                // the one at the position matching answerNr is revealed, so the commentary appears
                // under the correct option. An answerNr outside 1 to 5 hides the button but
                // reveals nothing.
                int answerNr = currentQuestion.getAnswerNr();
                btn_comentario.setVisibility(View.INVISIBLE);
                if (answerNr == 1) {
                    textViewCmt_a.setVisibility(View.VISIBLE);
                    textViewCmt_a.setTextSize(16.0f);
                    textViewCmt_a.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (answerNr == 2) {
                    textViewCmt_b.setVisibility(View.VISIBLE);
                    textViewCmt_b.setTextSize(16.0f);
                    textViewCmt_b.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (answerNr == 3) {
                    textViewCmt_c.setVisibility(View.VISIBLE);
                    textViewCmt_c.setTextSize(16.0f);
                    textViewCmt_c.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (answerNr == 4) {
                    textViewCmt_d.setVisibility(View.VISIBLE);
                    textViewCmt_d.setTextSize(16.0f);
                    textViewCmt_d.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (answerNr == 5) {
                    textViewCmt_e.setVisibility(View.VISIBLE);
                    textViewCmt_e.setTextSize(16.0f);
                    textViewCmt_e.setTypeface(null, Typeface.BOLD_ITALIC);
                }
            }
        });
        return view;
    }


    public void loadAd(){
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous and the callback only stores or clears the ad, so a show call
        // made before it arrives finds null and does nothing.
        InterstitialAd.load(getActivity(),"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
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

    private void showInterstitial(){
        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Resets all per-question UI (colors, selection, comment views and comment button) before
     * checking whether another question exists, so this reset also runs once just before
     * finishQuiz.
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
        textViewCmt_a.setTextSize(0.0f);
        textViewCmt_b.setVisibility(View.INVISIBLE);
        textViewCmt_b.setTextSize(0.0f);
        textViewCmt_c.setVisibility(View.INVISIBLE);
        textViewCmt_c.setTextSize(0.0f);
        textViewCmt_d.setVisibility(View.INVISIBLE);
        textViewCmt_d.setTextSize(0.0f);
        textViewCmt_e.setVisibility(View.INVISIBLE);
        textViewCmt_e.setTextSize(0.0f);

        if (questionCounter < questionCountTotal) {
            currentQuestion = questionList.get(questionCounter);
            textViewBanca.setText(currentQuestion.getBanca());
            textViewQuestion.setText(currentQuestion.getQuestion());
            rb1.setText(currentQuestion.getOption1());
            rb2.setText(currentQuestion.getOption2());
            rb3.setText(currentQuestion.getOption3());
            rb4.setText(currentQuestion.getOption4());
            rb5.setText(currentQuestion.getOption5());
            textViewCmt_a.setText(currentQuestion.getCmt());
            textViewCmt_b.setText(currentQuestion.getCmt());
            textViewCmt_c.setText(currentQuestion.getCmt());
            textViewCmt_d.setText(currentQuestion.getCmt());
            textViewCmt_e.setText(currentQuestion.getCmt());



            // Incremented after the question is read, so the label shows 1-based progress: with 20
            // questions, the first one displays Qts: 1/20.
            questionCounter++;
            textViewQuestionCount.setText("Qts: " + questionCounter + "/" + questionCountTotal);
            answered = false;
            buttonConfirmNext.setText("Confirma");
        } else {
            finishQuiz();
        }
    }

    /**
     * Marks the question answered and hands off to showSolution; the selected option is not read
     * here, since the caller only requires that one is checked.
     */
    private void checkAnswer() {
        answered = true;

        showSolution();
    }

    private void showSolution() {

        // Every option first gets one color, then the switch overwrites the option at answerNr
        // with the other color, so exactly one option differs when answerNr is between 1 and 5.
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
        // questionCounter already counts the current question, so equality with the total means
        // this was the last one. With 20 questions, the twentieth shows Retornar, and the next
        // press reaches finishQuiz through showNextQuestion.
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("Próxima");
        } else {
            buttonConfirmNext.setText("Retornar");
        }

        // After the tenth question, non-subscribers see an interstitial and a new one is loaded
        if(questionCounter==10){

            SharedPreferences sp = getActivity().getSharedPreferences("assinatura",0);
            if(!sp.contains("assinou")) {
                showInterstitial();
            }
            // A fresh ad is requested after the show attempt, whether or not one was actually
            // shown.
            loadAd();
        }
    }

    private void finishQuiz() {

        // Starts the menu, then finishes the host activity so back navigation does not return into
        // the completed quiz; between the two, non-subscribers see the interstitial if one has
        // loaded.
        Intent intent = new Intent(getActivity(), cf88_qts_cmt_Menu.class);
        startActivity(intent);

        SharedPreferences sp = getActivity().getSharedPreferences("assinatura",0);
        if(!sp.contains("assinou")) {
            showInterstitial();
        }

        getActivity().finish();
    }
}
