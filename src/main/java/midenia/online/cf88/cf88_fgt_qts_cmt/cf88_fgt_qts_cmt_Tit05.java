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

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collections;
import java.util.List;

import midenia.online.cf88.R;
import midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt.cf88_qts_cmt__t05;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_Menu;
import midenia.online.modelos.mdl_qts_cmt.Mdl_01_qts_cmt;

public class cf88_fgt_qts_cmt_Tit05 extends Fragment implements View.OnClickListener {

    SharedPreferences sp;
    private TextView textViewQuestion;
    private TextView textViewScore;
    private TextView textViewQuestionCount;
    private TextView textViewCountDown;
    private RadioGroup rbGroup;
    private RadioButton rb1,rb2,rb3,rb4,rb5;
    private TextView textViewBanca,textViewCmt_a,textViewCmt_b,textViewCmt_c,textViewCmt_d,textViewCmt_e;

    private Button buttonConfirmNext, btn_comentario;

    private ColorStateList textColorDefaultRb;


    private List<Mdl_01_qts_cmt> questionList;
    private int questionCounter;
    private int questionCountTotal;
    private Mdl_01_qts_cmt currentQuestion;
    private int score;

    private boolean answered;

    private InterstitialAd mInterstitialAd;
    private NativeAd nativeAd;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        sp = getActivity().getSharedPreferences("fragment", Context.MODE_PRIVATE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt,container,false);
        SharedPreferences prefs = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);

        // Only the presence of the "assinou" key is checked, not its value. When the key is
        // present, the default inflation is discarded and the alternate layout is used.
        if (prefs != null && prefs.contains("assinou")) {//#verifica se a chave existe
            view = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt_ass,container,false);
        }
        // The ad is requested on every view creation, subscriber or not. Showing it is gated
        // separately in showSolution and finishQuiz.
        loadAd();//# Step.0

        textViewBanca =  view.findViewById(R.id.tv_banca);
        textViewQuestion =  view.findViewById(R.id.text_view_question);
        textViewScore =  view.findViewById(R.id.text_view_score);
        textViewQuestionCount =  view.findViewById(R.id.text_view_question_count);


        rbGroup = view.findViewById(R.id.radio_group);
        rb1 =  view.findViewById(R.id.radio_button1);
        rb2 =  view.findViewById(R.id.radio_button2);
        rb3 =  view.findViewById(R.id.radio_button3);
        rb4 =  view.findViewById(R.id.radio_button4);
        rb5 =  view.findViewById(R.id.radio_button5);

        buttonConfirmNext =  view.findViewById(R.id.botao_confirma);
        btn_comentario =   view.findViewById(R.id.btn_cmt);

        // A text size of 0 keeps the INVISIBLE comment views from taking visible space. The
        // comment button later restores size 16 on one of them.
        textViewCmt_a =  view.findViewById(R.id.cmt_a);
        textViewCmt_a.setVisibility(View.INVISIBLE);
        textViewCmt_a.setTextSize(0);

        textViewCmt_b =  view.findViewById(R.id.cmt_b);
        textViewCmt_b.setVisibility(View.INVISIBLE);
        textViewCmt_b.setTextSize(0);

        textViewCmt_c =  view.findViewById(R.id.cmt_c);
        textViewCmt_c.setVisibility(View.INVISIBLE);
        textViewCmt_c.setTextSize(0);

        textViewCmt_d =  view.findViewById(R.id.cmt_d);
        textViewCmt_d.setVisibility(View.INVISIBLE);
        textViewCmt_d.setTextSize(0);

        textViewCmt_e =  view.findViewById(R.id.cmt_e);
        textViewCmt_e.setVisibility(View.INVISIBLE);
        textViewCmt_e.setTextSize(0);
        
        
        // This is captured before any color change, so showNextQuestion can restore the theme's
        // default option colors.
        textColorDefaultRb = rb1.getTextColors();


        cf88_qts_cmt__t05 dbHelper = new cf88_qts_cmt__t05(getActivity());
        questionList = dbHelper.getAllQuestions();
        questionCountTotal = questionList.size();
        // The shuffle comes after the size is read. questionCountTotal only depends on the list
        // length, so the order does not change it.
        Collections.shuffle(questionList);

        showNextQuestion();

        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first press needs a selected option and reveals the solution. The second
                // press, with answered set, moves to the next question.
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
                    public void onClick(View view) {
                        // All five comment views hold the same text. Only the one matching the
                        // answer number is revealed. A value outside 1 to 5 reveals none, but the
                        // button still hides.
                        int ck = currentQuestion.getAnswerNr();
                        btn_comentario.setVisibility(View.INVISIBLE);

                        if (ck == 1) {
                            textViewCmt_a.setVisibility(View.VISIBLE);
                            textViewCmt_a.setTextSize(16);
                            textViewCmt_a.setTypeface(null, Typeface.BOLD_ITALIC);
                        } else if (ck == 2) {
                            textViewCmt_b.setVisibility(View.VISIBLE);
                            textViewCmt_b.setTextSize(16);
                            textViewCmt_b.setTypeface(null, Typeface.BOLD_ITALIC);
                        } else if (ck == 3) {
                            textViewCmt_c.setVisibility(View.VISIBLE);
                            textViewCmt_c.setTextSize(16);
                            textViewCmt_c.setTypeface(null, Typeface.BOLD_ITALIC);
                        } else if (ck == 4) {
                            textViewCmt_d.setVisibility(View.VISIBLE);
                            textViewCmt_d.setTextSize(16);
                            textViewCmt_d.setTypeface(null, Typeface.BOLD_ITALIC);
                        } else if (ck == 5) {
                            textViewCmt_e.setVisibility(View.VISIBLE);
                            textViewCmt_e.setTextSize(16);
                            textViewCmt_e.setTypeface(null, Typeface.BOLD_ITALIC);
                        }
                    }
                });

        return view;

    }

    //##########              Anúncios          ###################
                public void loadAd(){ //Step.0
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(getActivity(),"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // This stays null until loading succeeds, so showInterstitial silently
                            // skips when no ad is ready.
                            mInterstitialAd = interstitialAd; //Step.1
                            Log.i("ContentValues", "onAdLoaded");
                        }
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.i("ContentValues", loadAdError.getMessage());
                            mInterstitialAd = null; //Step.2
                        }
                    });
                }
                /**
                 * This does nothing if the ad has not finished loading or failed to load.
                 */
                private void showInterstitial(){
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());//Step.3
                    }
                }

    /**
     * This resets colors, selection and comment visibility before the next question is loaded, so
     * nothing from the previous answer carries over.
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

        // questionCounter is incremented only after a question is loaded, so it is the 1-based
        // number of the question on screen. Once it reaches questionCountTotal, the next call ends
        // the quiz. An empty question list therefore finishes the quiz straight from onCreateView.
        if (questionCounter < questionCountTotal) {
            currentQuestion = questionList.get(questionCounter);

            textViewBanca.setText(currentQuestion.getBanca());
            textViewQuestion.setText(currentQuestion.getQuestion());

            rb1.setText(currentQuestion.getOption1());
            rb2.setText(currentQuestion.getOption2());
            rb3.setText(currentQuestion.getOption3());
            rb4.setText(currentQuestion.getOption4());
            rb5.setText(currentQuestion.getOption5());

            // The same comment is put into every option's view. Which one is shown depends only on
            // getAnswerNr.
            textViewCmt_a.setText(currentQuestion.getCmt());
            textViewCmt_b.setText(currentQuestion.getCmt());
            textViewCmt_c.setText(currentQuestion.getCmt());
            textViewCmt_d.setText(currentQuestion.getCmt());
            textViewCmt_e.setText(currentQuestion.getCmt());

            questionCounter++;
            textViewQuestionCount.setText("Qts: " + questionCounter + "/" + questionCountTotal);
            answered = false;
            buttonConfirmNext.setText("Confirma");
        }else {
            finishQuiz();
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The selected option is not compared with the answer here. Every option is revealed the same
     * way.
     */
    private void checkAnswer() {
        answered = true;

        showSolution();
    }

    private void showSolution() {
        // Every option is painted red first, so the single green one set below is the only correct
        // mark.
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
        // The counter already points past the current question. With 20 questions, answering the
        // 20th leaves it at 20, so the button reads "Retornar" and the next press calls
        // finishQuiz.
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("Pr\u00f3xima");
        } else {
            buttonConfirmNext.setText("Retornar");
        }

        // This fires once per pass, after the tenth question is answered. If the list has fewer
        // than ten questions it never fires. A fresh ad load is requested whether or not one was
        // shown.
        if (questionCounter == 10){
            //VERIFICAR SE NAO ASSINOU
            SharedPreferences prefs = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
            if (prefs != null && prefs.contains("assinou")) { //verifica se a chave existe
                //Nao faz nada
            } else {//Step.4
                showInterstitial();
            }
            loadAd();//Step.0
        }


    }

    /**
     * The menu activity is started before the interstitial is shown, and the host activity is then
     * finished.
     */
    private void finishQuiz() {
        startActivity(new Intent(getActivity(), cf88_qts_cmt_Menu.class));

        //VERIFICAR SE NAO ASSINOU
        SharedPreferences prefs = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
        if (prefs != null && prefs.contains("assinou")) { //verifica se a chave existe
            //Nao faz nada
        } else {//Step.4
            showInterstitial();
        }
        getActivity().finish();
    }




}
