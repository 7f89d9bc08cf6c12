package midenia.online.cf88.cf88_fgt_qts_cmt;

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
import midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt.cf88_qts_cmt__t03_c02;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_T03_Menu;
import midenia.online.modelos.mdl_qts_cmt.Mdl_01_qts_cmt;

/**
 * Quiz screen for one fixed question set: shows questions one at a time in shuffled order, reveals
 * the correct option after confirmation, and can show a per-question comment on request.
 */
public class cf88_fgt_qts_cmt_Tit03_C02 extends Fragment implements View.OnClickListener {

    private TextView textViewCmt_a;
    private TextView textViewCmt_b;
    private TextView textViewCmt_c;
    private TextView textViewCmt_d;
    private TextView textViewCmt_e;

    private TextView textViewBanca;
    private TextView textViewQuestion;
    private TextView textViewScore;
    private TextView textViewQuestionCount;
    private TextView textViewCountDown;

    private int score;

    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private RadioButton rb5;
    private Button buttonConfirmNext;
    private Button btn_comentario;

    private ColorStateList textColorDefaultRb;
    private int questionCountTotal;
    private int questionCounter;
    private Mdl_01_qts_cmt currentQuestion;
    private List<Mdl_01_qts_cmt> questionList;
    private InterstitialAd mInterstitialAd;
    private NativeAd nativeAd;
    private boolean answered;
    SharedPreferences sp;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened here but never read or written in this class.
        sp = getActivity().getSharedPreferences("fragment", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt, container, false);

        // The presence of the "assinou" key alone marks a subscriber, whatever its value.
        // Subscribers get a different layout, which must still contain every view id looked up
        // below.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("assinou")) {
            root = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt_ass, container, false);
        }

        loadAd();

        textViewBanca = root.findViewById(R.id.tv_banca);
        textViewQuestion = root.findViewById(R.id.text_view_question);
        textViewScore = root.findViewById(R.id.text_view_score);
        textViewQuestionCount = root.findViewById(R.id.text_view_question_count);
        rbGroup = root.findViewById(R.id.radio_group);
        rb1 = root.findViewById(R.id.radio_button1);
        rb2 = root.findViewById(R.id.radio_button2);
        rb3 = root.findViewById(R.id.radio_button3);
        rb4 = root.findViewById(R.id.radio_button4);
        rb5 = root.findViewById(R.id.radio_button5);
        buttonConfirmNext = root.findViewById(R.id.botao_confirma);
        btn_comentario = root.findViewById(R.id.btn_cmt);

        // Comments start hidden with zero text size. INVISIBLE alone would still reserve their
        // layout height, so the size is shrunk to keep them from taking space.
        textViewCmt_a = root.findViewById(R.id.cmt_a);
        textViewCmt_a.setVisibility(View.INVISIBLE);
        textViewCmt_a.setTextSize(0);

        textViewCmt_b = root.findViewById(R.id.cmt_b);
        textViewCmt_b.setVisibility(View.INVISIBLE);
        textViewCmt_b.setTextSize(0);

        textViewCmt_c = root.findViewById(R.id.cmt_c);
        textViewCmt_c.setVisibility(View.INVISIBLE);
        textViewCmt_c.setTextSize(0);

        textViewCmt_d = root.findViewById(R.id.cmt_d);
        textViewCmt_d.setVisibility(View.INVISIBLE);
        textViewCmt_d.setTextSize(0);

        textViewCmt_e = root.findViewById(R.id.cmt_e);
        textViewCmt_e.setVisibility(View.INVISIBLE);
        textViewCmt_e.setTextSize(0);

        textColorDefaultRb = rb1.getTextColors();

        cf88_qts_cmt__t03_c02 dbHelper = new cf88_qts_cmt__t03_c02(getActivity());
        questionList = dbHelper.getAllQuestions();
        questionCountTotal = questionList.size();
        // The list is shuffled once per view creation, so the order changes each time the screen
        // is opened.
        Collections.shuffle(questionList);
        showNextQuestion();

        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same button both confirms and advances. answered is set in checkAnswer and
                // cleared in showNextQuestion, and that flag decides which action a press
                // performs.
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
                int answerNr = currentQuestion.getAnswerNr();
                btn_comentario.setVisibility(View.INVISIBLE);


                // Only the comment view that matches the correct option is revealed. All five hold
                // the same text, so this choice only decides where the text appears. An answerNr
                // outside 1..5 hides the button and shows nothing.
                if (answerNr == 1) {
                    textViewCmt_a.setVisibility(View.VISIBLE);
                    textViewCmt_a.setTextSize(16);
                    // Style 3 is Typeface.BOLD_ITALIC.
                    textViewCmt_a.setTypeface(null, 3);
                } else if (answerNr == 2) {
                    textViewCmt_b.setVisibility(View.VISIBLE);
                    textViewCmt_b.setTextSize(16);
                    textViewCmt_b.setTypeface(null, 3);
                } else if (answerNr == 3) {
                    textViewCmt_c.setVisibility(View.VISIBLE);
                    textViewCmt_c.setTextSize(16);
                    textViewCmt_c.setTypeface(null, 3);
                } else if (answerNr == 4) {
                    textViewCmt_d.setVisibility(View.VISIBLE);
                    textViewCmt_d.setTextSize(16);
                    textViewCmt_d.setTypeface(null, 3);
                } else if (answerNr == 5) {
                    textViewCmt_e.setVisibility(View.VISIBLE);
                    textViewCmt_e.setTextSize(16);
                    textViewCmt_e.setTypeface(null, 3);
                }
            }
        });

        return root;
    }


    /**
     * Loads asynchronously. The result arrives later through the callback, so the first ad is not
     * available right after onCreateView returns.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getActivity(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Stored for showInterstitial, which skips showing while this is null,
                        // that is, before loading finishes or after a failure.
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });

    }


    private void showInterstitial() {

        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
        }
    }


    private void showNextQuestion() {
        rb1.setTextColor(textColorDefaultRb);
        rb2.setTextColor(textColorDefaultRb);
        rb3.setTextColor(textColorDefaultRb);
        rb4.setTextColor(textColorDefaultRb);
        rb5.setTextColor(textColorDefaultRb);
        rbGroup.clearCheck();


        // The state left by the previous question is reset here: the comment button comes back and
        // every comment view is hidden and collapsed again.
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

        // questionCounter is the number of questions already shown. When it reaches
        // questionCountTotal, the next press goes to finishQuiz, so an empty question list ends
        // the quiz on the first call from onCreateView.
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

            // The counter is incremented after the question is fetched, so the label is 1-based.
            // With 20 questions the first one reads "Qts: 1/20".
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

        // Every option is first painted red, then only the correct one is repainted green. This
        // works whether or not the user's choice was correct.
        rb1.setTextColor(Color.parseColor("#F44336"));
        rb2.setTextColor(Color.parseColor("#F44336"));
        rb3.setTextColor(Color.parseColor("#F44336"));
        rb4.setTextColor(Color.parseColor("#F44336"));
        rb5.setTextColor(Color.parseColor("#F44336"));


        // The switch has no default, so an answerNr outside 1..5 leaves every option red.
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

        // The counter already counts the current question, so equality here means this was the
        // last one. The button then reads "Retornar", and the next press calls finishQuiz.
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("Próxima");


        } else {
            buttonConfirmNext.setText("Retornar");


        }
        // After the increment in showNextQuestion, questionCounter == 10 means the tenth question
        // has just been answered. This happens once per quiz, and never when the list has fewer
        // than ten questions.
        if (questionCounter == 10) {

            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
            if (!sharedPreferences.contains("assinou")) {

                showInterstitial();

            }
            // The ad is requested again after an interstitial may have been shown, so that
            // finishQuiz has one ready. The reload happens for subscribers too, although they
            // never see it.
            loadAd();

        }

    }


    /**
     * The menu activity is started before the interstitial is shown and the host activity is
     * finished. The ad, if one was loaded, appears over the newly started screen.
     */
    private void finishQuiz() {
        Intent intent = new Intent(getActivity(), cf88_qts_cmt_T03_Menu.class);
        startActivity(intent);

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
        if (!sharedPreferences.contains("assinou")) {

            showInterstitial();

        }

        getActivity().finish();
    }

    @Override
    public void onClick(View v) {
    }

}
