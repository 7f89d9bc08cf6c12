package midenia.online.cf88.cf88_fgt_qts_cmt;

import static android.content.ContentValues.TAG;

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

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collections;
import java.util.List;

import midenia.online.cf88.R;
import midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt.cf88_qts_cmt__t04_c02;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_T04_Menu;
import midenia.online.modelos.mdl_qts_cmt.Mdl_01_qts_cmt;

public class cf88_fgt_qts_cmt_Tit04_C02 extends Fragment implements View.OnClickListener {
    private TextView textViewBanca;
    private TextView textViewQuestionCount;
    private TextView textViewQuestion;
    private TextView textViewScore;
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

    private ColorStateList textColorDefaultRb;

    private List<Mdl_01_qts_cmt> questionList;
    private int questionCounter;
    private int questionCountTotal;
    private Mdl_01_qts_cmt currentQuestion;

    private int score;
    private boolean answered;

    private NativeAd nativeAd;
    private InterstitialAd mInterstitialAd;

    SharedPreferences sp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = getActivity().getSharedPreferences("fragment", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt,container,false);
        SharedPreferences sh = this.getActivity().getSharedPreferences("assinatura", 0);
        // Holding the "assinou" key in the "assinatura" preferences swaps in the subscriber layout
        // and suppresses interstitials; the key's value is never read.
        if (sh.contains("assinou")){
            view =  inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt_ass,container,false);
        }
        // The interstitial is requested even for subscribers; only its showing is gated on the
        // subscription key.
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

        // The radio buttons' original colours are kept here so showNextQuestion can undo the red
        // and green marking.
        textColorDefaultRb =rb1.getTextColors();

        cf88_qts_cmt__t04_c02 dbHelper = new cf88_qts_cmt__t04_c02(getActivity());
        questionList = dbHelper.getAllQuestions();
        questionCountTotal = questionList.size();
        // The list is shuffled after its size is taken, so each visit shows the same questions in
        // a new order.
        Collections.shuffle(questionList);

        showNextQuestion();

        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first press reveals the solution and the second moves on, with answered
                // switching between the two.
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
                // The answer number is 1 to 5 and picks the matching comment view; any other value
                // hides the button and reveals nothing. The button can be pressed before
                // confirming an answer.
                int answerNr = currentQuestion.getAnswerNr();
                btn_comentario.setVisibility(View.INVISIBLE);
                if(answerNr == 1) {
                    textViewCmt_a.setVisibility(View.VISIBLE);
                    textViewCmt_a.setTextSize(16);
                    textViewCmt_a.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if(answerNr == 2) {
                    textViewCmt_b.setVisibility(View.VISIBLE);
                    textViewCmt_b.setTextSize(16);
                    textViewCmt_b.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if(answerNr == 3) {
                    textViewCmt_c.setVisibility(View.VISIBLE);
                    textViewCmt_c.setTextSize(16);
                    textViewCmt_c.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if(answerNr == 4) {
                    textViewCmt_d.setVisibility(View.VISIBLE);
                    textViewCmt_d.setTextSize(16);
                    textViewCmt_d.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if(answerNr == 5) {
                    textViewCmt_e.setVisibility(View.VISIBLE);
                    textViewCmt_e.setTextSize(16);
                    textViewCmt_e.setTypeface(null, Typeface.BOLD_ITALIC);
                }
            }
        });

        return view;
    }

    @Override
    public void onClick(View v) {

    }


    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                getActivity(),"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * The ad is shown only if it has loaded by now; a failed or still-loading request skips it
     * silently.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
        }
    }


    private void showNextQuestion(){
        rb1.setTextColor(textColorDefaultRb);
        rb2.setTextColor(textColorDefaultRb);
        rb3.setTextColor(textColorDefaultRb);
        rb4.setTextColor(textColorDefaultRb);
        rb5.setTextColor(textColorDefaultRb);
        rbGroup.clearCheck();

        btn_comentario.setVisibility(View.VISIBLE);
        // Text size 0 as well as INVISIBLE makes the hidden comments take no height in the layout,
        // since INVISIBLE alone keeps their space.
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

        // questionCounter is already one past the shown question by the time checkAnswer runs, so
        // it counts questions shown, not the index of the current one. An empty list skips
        // straight to finishQuiz.
        if(questionCounter < questionCountTotal){
            currentQuestion = questionList.get(questionCounter);

            textViewBanca.setText(currentQuestion.getBanca());
            textViewQuestion.setText(currentQuestion.getQuestion());
            rb1.setText(currentQuestion.getOption1());
            rb2.setText(currentQuestion.getOption2());
            rb3.setText(currentQuestion.getOption3());
            rb4.setText(currentQuestion.getOption4());
            rb5.setText(currentQuestion.getOption5());

            // Every comment view holds the same comment text; only the one matching the correct
            // answer is made visible.
            textViewCmt_a.setText(currentQuestion.getCmt());
            textViewCmt_b.setText(currentQuestion.getCmt());
            textViewCmt_c.setText(currentQuestion.getCmt());
            textViewCmt_d.setText(currentQuestion.getCmt());
            textViewCmt_e.setText(currentQuestion.getCmt());

            questionCounter++;
            textViewQuestionCount.setText("Qts: "+ questionCounter + "/" + questionCountTotal);
            answered = false;
            buttonConfirmNext.setText("Confirma");
        }else{
            finishQuiz();
        }
    }

    private void checkAnswer(){
        answered = true;
        showSolution();

    }

    private void showSolution(){
        // All options are painted red first, then the correct one is repainted green, so the
        // user's own pick has no colour of its own.
        rb1.setTextColor(Color.parseColor("#F44336"));
        rb2.setTextColor(Color.parseColor("#F44336"));
        rb3.setTextColor(Color.parseColor("#F44336"));
        rb4.setTextColor(Color.parseColor("#F44336"));
        rb5.setTextColor(Color.parseColor("#F44336"));
        int answerNr = currentQuestion.getAnswerNr();
        switch (answerNr){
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
        // The label decides nothing: the confirm button always calls showNextQuestion once
        // answered, which returns to the menu when the counter reaches the total.
        if(questionCounter < questionCountTotal){
            buttonConfirmNext.setText("Próxima");
        }else{
            buttonConfirmNext.setText("Retornar");
        }
        // The interstitial appears only once per run, on revealing the answer to the tenth
        // question; with fewer than ten questions it never shows here. A new ad is loaded
        // afterwards so finishQuiz has one available.
        if (questionCounter == 10){
            SharedPreferences sh = this.getActivity().getSharedPreferences("assinatura", 0);
            if (!sh.contains("assinou")){
                showInterstitial();
            }
            loadAd();
        }
    }

    private void finishQuiz(){
        // The menu is started before this activity finishes, and the interstitial is shown over
        // it.
        Intent intent = new Intent (getActivity(), cf88_qts_cmt_T04_Menu.class);
        startActivity(intent);
        SharedPreferences sh = this.getActivity().getSharedPreferences("assinatura", 0);
        if (!sh.contains("assinou")){
            showInterstitial();
        }
        getActivity().finish();
    }
}
