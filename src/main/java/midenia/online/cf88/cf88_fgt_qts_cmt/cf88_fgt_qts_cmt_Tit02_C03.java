/*
 * Runs a multiple-choice quiz inside a fragment. It loads questions from a database helper,
 * shuffles them, and shows them one at a time with five radio-button options. The confirm button
 * grades when the shared answered flag is false and advances when it is true. showNextQuestion and
 * checkAnswer flip that flag in turn, and questionCounter moves the quiz through the list. A
 * second button reveals the comment for the correct option. Interstitial ads load when the view is
 * created and are offered after the tenth question and at the end, unless the "assinatura"
 * preferences contain "assinou". When the list runs out, the fragment opens the menu activity and
 * finishes its host.
 */
package midenia.online.cf88.cf88_fgt_qts_cmt;

import static android.content.Context.MODE_PRIVATE;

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
import midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt.cf88_qts_cmt__t02_c03;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_T02_Menu;
import midenia.online.modelos.mdl_qts_cmt.Mdl_01_qts_cmt;

/**
 * The fragment registers anonymous listeners on its buttons, so its own onClick is not what
 * handles their clicks.
 */
public class cf88_fgt_qts_cmt_Tit02_C03 extends Fragment implements View.OnClickListener {
    SharedPreferences sp;
    private TextView textViewBanca;
    private TextView textViewQuestion;
    private TextView textViewCountDown;
    private TextView textViewScore;
    private TextView textViewQuestionCount;
    private Button btn_comentario;
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private RadioButton rb5;
    private Button buttonConfirmNext;
    private TextView textViewCmt_a;
    private TextView textViewCmt_b;
    private TextView textViewCmt_c;
    private TextView textViewCmt_d;
    private TextView textViewCmt_e;
    private NativeAd nativeAd;
    /**
     * Captured from rb1 before any coloring happens, so every option can be reset to its original
     * colors between questions.
     */
    private ColorStateList textColorDefaultRb;
    private InterstitialAd mInterstitialAd;
    private List<Mdl_01_qts_cmt> questionList;
    /**
     * Counts the questions shown so far and is also the index of the next one to show, because it
     * is incremented right after each question is displayed.
     */
    private int questionCounter;
    /**
     * Fixed at the list size when the view is built; the shuffle reorders the list but never
     * changes its size.
     */
    private int questionCountTotal;
    private Mdl_01_qts_cmt currentQuestion;
    private int score;
    /**
     * False while waiting for the user to grade, true once the solution is shown; this decides
     * what the confirm button does next.
     */
    private boolean answered;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() must already be attached at this point, or the preference lookup would
        // fail.
        sp = getActivity().getSharedPreferences("fragment", MODE_PRIVATE);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Text QUANDO NÃO É ASSINATURA
        View view = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt, container, false);
        //Text QUANDO É ASSINATURA
        SharedPreferences assinatura = getActivity().getSharedPreferences("assinatura", MODE_PRIVATE);
        // The default layout is always inflated first and is only replaced when the subscriber key
        // is present, so both layouts must define the same view ids.
        if(assinatura.contains("assinou")){
            view = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt_ass, container, false);
        }

        //------ ADMOD
        loadAd();
        //------------ADMOD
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
        // INVISIBLE alone still keeps the view's space; a text size of 0 is what shrinks the
        // hidden comment's height.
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
        textColorDefaultRb = rb1.getTextColors();
        cf88_qts_cmt__t02_c03 dbHelper = new cf88_qts_cmt__t02_c03(getActivity());
        questionList = dbHelper.getAllQuestions();
        // With an empty list the total is 0, so the first showNextQuestion call goes straight to
        // finishQuiz.
        questionCountTotal = questionList.size();
        Collections.shuffle(questionList);
        // Must come after every view is bound and textColorDefaultRb is captured, since it resets
        // all of them.
        showNextQuestion();
        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A two-phase button: the first valid click grades the question, and the next
                // click advances.
                if (!answered) {
                    // The radio group keeps at most one option checked; with none checked, the
                    // toast appears and answered stays false.
                    if (rb1.isChecked() || rb2.isChecked() || rb3.isChecked()||rb4.isChecked()|| rb5.isChecked()) {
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
                // Answer numbers 1 to 5 map to cmt_a through cmt_e. Any other value only hides the
                // button and reveals no comment.
                int nm_resposta = currentQuestion.getAnswerNr();
                // Stays hidden until showNextQuestion makes it visible again for the next
                // question.
                btn_comentario.setVisibility(View.INVISIBLE);
                if (nm_resposta == 1) {
                    textViewCmt_a.setVisibility(View.VISIBLE);
                    textViewCmt_a.setTextSize(16);
                    textViewCmt_a.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (nm_resposta == 2) {
                    textViewCmt_b.setVisibility(View.VISIBLE);
                    textViewCmt_b.setTextSize(16);
                    textViewCmt_b.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (nm_resposta == 3) {
                    textViewCmt_c.setVisibility(View.VISIBLE);
                    textViewCmt_c.setTextSize(16);
                    textViewCmt_c.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (nm_resposta == 4) {
                    textViewCmt_d.setVisibility(View.VISIBLE);
                    textViewCmt_d.setTextSize(16);
                    textViewCmt_d.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (nm_resposta == 5) {
                    textViewCmt_e.setVisibility(View.VISIBLE);
                    textViewCmt_e.setTextSize(16);
                    textViewCmt_e.setTypeface(null, Typeface.BOLD_ITALIC);
                }
            }
        });
        return view;
    }

    public void loadAd() {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

        InterstitialAd.load(getActivity(),"ca-app-pub-0000000000000000/0000000000",
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.

                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("ContentValues", loadAdError.getMessage());
                        // Clearing the reference makes showInterstitial skip showing after a
                        // failed load.
                        mInterstitialAd = null;
                    }
                });
    }

    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null) {
            // Nothing is shown when no ad has loaded; the reference is replaced only when loadAd
            // succeeds again.
            mInterstitialAd.show(getActivity());
        }
    }

    @Override
    public void onClick(View v) {}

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
        // With 3 questions, counter values 0, 1 and 2 display questions, and the call made when
        // the counter is 3 goes to finishQuiz.
        if (questionCounter < questionCountTotal) {
            currentQuestion = questionList.get(questionCounter);
            textViewBanca.setText(currentQuestion.getBanca());
            textViewQuestion.setText(currentQuestion.getQuestion());
            rb1.setText(currentQuestion.getOption1());
            rb2.setText(currentQuestion.getOption2());
            rb3.setText(currentQuestion.getOption3());
            rb4.setText(currentQuestion.getOption4());
            rb5.setText(currentQuestion.getOption5());
            // The same comment goes into all five views, and only the one matching the answer
            // number is ever made visible.
            textViewCmt_a.setText(currentQuestion.getCmt());
            textViewCmt_b.setText(currentQuestion.getCmt());
            textViewCmt_c.setText(currentQuestion.getCmt());
            textViewCmt_d.setText(currentQuestion.getCmt());
            textViewCmt_e.setText(currentQuestion.getCmt());
            // The increment comes before the label so the count starts at 1. The first question
            // shows "Qts: 1/N", and the last shows "Qts: N/N".
            questionCounter++;
            textViewQuestionCount.setText("Qts: " + questionCounter + "/" + questionCountTotal);
            answered = false;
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
        // Every option gets one color first, then the switch overwrites only the correct option,
        // so exactly one stands out when the answer number is 1 to 5.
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
        // The counter has already been incremented for the current question, so it equals the
        // total on the last question. The button then reads "Retornar", and its next click reaches
        // finishQuiz through showNextQuestion.
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("Próxima");
        } else {
            buttonConfirmNext.setText("Retornar");
        }
        // True only while the tenth question is being graded, so this runs at most once per pass.
        // The following loadAd fetches a fresh ad that finishQuiz can show.
        if(questionCounter==10){
            SharedPreferences assinatura = getActivity().getSharedPreferences("assinatura", MODE_PRIVATE);
            if(!assinatura.contains("assinou")){
                showInterstitial();
            }
            loadAd();
        }
    }

    private void finishQuiz() {
        // The menu activity is started before the ad is offered and before the host is finished.
        Intent intent = new Intent(getActivity(), cf88_qts_cmt_T02_Menu.class);
        startActivity(intent);
        SharedPreferences assinatura = getActivity().getSharedPreferences("assinatura", MODE_PRIVATE);
        if(!assinatura.contains("assinou")){
            showInterstitial();
        }
        // Finishing the host activity closes the quiz screen, so it is not left behind the menu
        // that was just started.
        getActivity().finish();
    }
}
