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
import midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt.cf88_qts_cmt__t03_c01;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_T03_Menu;
import midenia.online.modelos.mdl_qts_cmt.Mdl_01_qts_cmt;

public class cf88_fgt_qts_cmt_Tit03_C01 extends Fragment implements View.OnClickListener {
    private NativeAd nativeAd;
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

    private ColorStateList textColorDefaultRb;

    private List<Mdl_01_qts_cmt> questionList;
    private int questionCounter;
    private int questionCountTotal;
    private Mdl_01_qts_cmt currentQuestion;
    private int score;
    private boolean answered;
    private InterstitialAd mInterstitialAd;
    SharedPreferences sp;
    private TextView textViewCmt_a;
    private TextView textViewCmt_b;
    private TextView textViewCmt_c;
    private TextView textViewCmt_d;
    private TextView textViewCmt_e;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = getActivity().getSharedPreferences("fragment", Context.MODE_PRIVATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt, container, false);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("assinatura", 0);
        // Subscribers get a different layout; both layouts must define every id looked up below,
        // or findViewById returns null and the following calls fail.
        if (sharedPreferences.contains("assinou")) {
            view = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt_ass, container, false);
        }
        loadAd();
        textViewBanca = view.findViewById(R.id.tv_banca);
        textViewQuestion = view.findViewById(R.id.text_view_question);
        textViewScore = view.findViewById(R.id.text_view_score);
        // The counter shows the 1-based number of the question on screen because showNextQuestion
        // increments before writing it; with 12 questions the first shows "Qts: 1/12".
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

        // Captured before any colouring so showNextQuestion can restore the original colours after
        // showSolution paints them red and green.
        textColorDefaultRb = rb1.getTextColors();

        cf88_qts_cmt__t03_c01 dbHelper = new cf88_qts_cmt__t03_c01(getActivity());
        questionList = dbHelper.getAllQuestions();
        questionCountTotal = questionList.size();
        // Shuffled once per view creation, so each visit gets a new order and questionCounter
        // walks the shuffled list from index 0. An empty list goes straight to finishQuiz.
        Collections.shuffle(questionList);
        showNextQuestion();


        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button confirms and advances: answered is false while a question awaits
                // an answer and true after checkAnswer, so the second press moves on.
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
                // Only the explanation under the correct option is revealed; all five hold the
                // same text. An answer number outside 1 to 5 reveals nothing but still hides the
                // button.
                int resposta = currentQuestion.getAnswerNr();
                btn_comentario.setVisibility(View.INVISIBLE);

                if (resposta == 1) {
                    textViewCmt_a.setVisibility(View.VISIBLE);
                    textViewCmt_a.setTextSize(16);
                    textViewCmt_a.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (resposta == 2) {
                    textViewCmt_b.setVisibility(View.VISIBLE);
                    textViewCmt_b.setTextSize(16);
                    textViewCmt_b.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (resposta == 3) {
                    textViewCmt_c.setVisibility(View.VISIBLE);
                    textViewCmt_c.setTextSize(16);
                    textViewCmt_c.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (resposta == 4) {
                    textViewCmt_d.setVisibility(View.VISIBLE);
                    textViewCmt_d.setTextSize(16);
                    textViewCmt_d.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (resposta == 5) {
                    textViewCmt_e.setVisibility(View.VISIBLE);
                    textViewCmt_e.setTextSize(16);
                    textViewCmt_e.setTypeface(null, Typeface.BOLD_ITALIC);
                }

            }
        });

        return view;

    }

    @Override
    public void onClick(View view) {

    }

    public void loadAd() {
        // The ad loads asynchronously; mInterstitialAd stays null until onAdLoaded runs, and
        // showInterstitial skips showing while it is null.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getActivity(), "ca-app-pub-0000000000000000/0000000000",
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        // Cleared on failure so showInterstitial never shows a stale or unloaded
                        // ad.
                        mInterstitialAd = null;
                    }

                });
    }

    private void showInterstitial() {

        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
        }
    }

    /**
     * Resets colours, selection and explanations before the bounds check, so the view is cleared
     * even when the quiz ends.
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

            // Incremented after reading so it equals the count of questions shown so far;
            // checkAnswer and showSolution rely on this.
            questionCounter++;
            textViewQuestionCount.setText("Qts: " + questionCounter + "/" + questionCountTotal);
            answered = false;
            buttonConfirmNext.setText("Confirma");


        } else {
            finishQuiz();
        }
    }

    private void checkAnswer() {
        // Set before showSolution so the next press of buttonConfirmNext advances instead of
        // checking again. Score is never updated here.
        answered = true;

        showSolution();
    }

    private void showSolution() {

        // Every option is painted red first and only the correct one is then painted green, so
        // exactly one option shows green afterwards.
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
        // questionCounter was already advanced when this question was shown, so equality with the
        // total means the last question is on screen and the button becomes "Retornar"; the next
        // press then reaches finishQuiz.
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("Próxima");
        } else {
            buttonConfirmNext.setText("Retornar");
        }
        // Runs once per quiz, after the answer to the tenth question is confirmed, because
        // questionCounter is 10 only while that question is shown. A quiz with fewer than ten
        // questions never reaches it.
        if ( questionCounter == 10) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("assinatura",0);
            if (!sharedPreferences.contains ("assinou")) {
                showInterstitial();
            }
            // An interstitial object is shown only once, so a fresh one is requested here for the
            // later show in finishQuiz; if the load has not finished by then, mInterstitialAd
            // still holds the one already shown.
            loadAd();
        }
        }
    private void finishQuiz() {

        // The menu is started and the interstitial shown before finish, so the ad appears over the
        // new activity while this host activity is closed.
        Intent intent = new Intent(getActivity(), cf88_qts_cmt_T03_Menu.class);
        startActivity(intent);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("assinatura",0);
        if (!sharedPreferences.contains ("assinou")) {
            showInterstitial();
        }
        getActivity().finish();
    }


}
