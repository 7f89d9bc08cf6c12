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
import midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt.cf88_qts_cmt__t03_c04;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_T03_Menu;
import midenia.online.modelos.mdl_qts_cmt.Mdl_01_qts_cmt;

public class cf88_fgt_qts_cmt_Tit03_C04 extends Fragment implements View.OnClickListener {

    private TextView textViewQuestion;
    private TextView textViewScore;
    private TextView textViewQuestionCount;
    private TextView textViewCountDown;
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
    private Button btn_comentario;

    private ColorStateList textColorDefaultRb;

    private List<Mdl_01_qts_cmt> questionList;
    private int questionCounter;
    private int questionCountTotal;
    private Mdl_01_qts_cmt currentQuestion;

    private int score;
    private boolean answered;

    SharedPreferences sp;

    private InterstitialAd mInterstitialAd;
    private NativeAd nativeAd;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened here so sp is ready before the view is built; getActivity() is non-null while
        // onCreate runs.
        sp = getActivity().getSharedPreferences("fragment", Context.MODE_PRIVATE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt, container, false);

        SharedPreferences assinaturaSP = getActivity().getSharedPreferences("assinatura",
                Context.MODE_PRIVATE);

        // Users with an "assinou" entry get the alternate layout; only the key's presence is
        // checked, not its value.
        if (assinaturaSP.contains("assinou")) {

            view = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt_ass, container, false);

        }

        //Anuncio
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

        // Size 0 as well as INVISIBLE, so the hidden comments take up no height in the layout
        // until revealed.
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

        // Saved before any marking so showNextQuestion can put the options back to their layout
        // colors.
        textColorDefaultRb = rb1.getTextColors();

        cf88_qts_cmt__t03_c04 dbHelper = new cf88_qts_cmt__t03_c04(getActivity());
        questionList = dbHelper.getAllQuestions();
        // The total is taken from the list as loaded; shuffling changes the order only, not the
        // count.
        questionCountTotal = questionList.size();
        // Shuffled once per view creation, so each run presents the questions in a new order.
        Collections.shuffle(questionList);

        // Called after all views are found, since it writes into every one of them.
        showNextQuestion();

        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button does two jobs, selected by answered: before an answer it confirms,
                // afterwards it moves on to the next question.
                if (!answered) {
                    // Confirming with no option checked only shows a toast and leaves answered
                    // false, so the same question stays up.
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

                // Only the comment view matching the correct option is revealed; all five hold the
                // same text, so the comment appears under the right answer.
                int answerNr = currentQuestion.getAnswerNr();

                // Hidden after one use; showNextQuestion makes it visible again for each new
                // question.
                btn_comentario.setVisibility(View.INVISIBLE);

                if (answerNr == 1) {
                    textViewCmt_a.setVisibility(View.VISIBLE);
                    textViewCmt_a.setTextSize(16);
                    textViewCmt_a.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (answerNr == 2) {
                    textViewCmt_b.setVisibility(View.VISIBLE);
                    textViewCmt_b.setTextSize(16);
                    textViewCmt_b.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (answerNr == 3) {
                    textViewCmt_c.setVisibility(View.VISIBLE);
                    textViewCmt_c.setTextSize(16);
                    textViewCmt_c.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (answerNr == 4) {
                    textViewCmt_d.setVisibility(View.VISIBLE);
                    textViewCmt_d.setTextSize(16);
                    textViewCmt_d.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (answerNr == 5) {
                    textViewCmt_e.setVisibility(View.VISIBLE);
                    textViewCmt_e.setTextSize(16);
                    textViewCmt_e.setTypeface(null, Typeface.BOLD_ITALIC);
                }
            }
        });


        return view;

    }

    public void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getActivity(), "ca-app-pub-0000000000000000/0000000000",
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // Cleared so showInterstitial skips the ad instead of reusing an older
                        // one.
                        mInterstitialAd = null;


                    }
                });

    }

    /**
     * If no ad has loaded yet, or loading failed, nothing is shown and the flow continues without
     * waiting.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
        }
    }


    private void showNextQuestion() {

        // Restores the colors saved from rb1, undoing the red and green marking of the last
        // solution.
        rb1.setTextColor(textColorDefaultRb);
        rb2.setTextColor(textColorDefaultRb);
        rb3.setTextColor(textColorDefaultRb);
        rb4.setTextColor(textColorDefaultRb);
        rb5.setTextColor(textColorDefaultRb);

        // Clears the previous selection so the confirm button requires a fresh choice for each
        // question.
        rbGroup.clearCheck();

        // Comment state from the previous question is cleared before the next question is shown or
        // the quiz finishes.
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

        // questionCounter counts questions already shown, so it also indexes the next one; once it
        // reaches the list size the quiz ends instead of reading past the list.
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

            // Incremented before the label is built, so the first question reads "Qts: 1/N" rather
            // than "Qts: 0/N".
            questionCounter++;
            textViewQuestionCount.setText("Qts: " + questionCounter + "/" + questionCountTotal);
            answered = false;
            buttonConfirmNext.setText("Confirma");

        } else {
            finishQuiz();

        }
    }

    /**
     * Marks the question as answered so the next press of the shared button advances instead of
     * confirming again.
     */
    private void checkAnswer() {
        answered = true;

        showSolution();
    }

    @SuppressLint("ResourceAsColor")
    private void showSolution() {
        // Every option is first painted red, then the switch repaints only the correct one green;
        // an answer number outside 1 to 5 leaves all five red.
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

        // questionCounter already includes the current question, so equal to the total means this
        // was the last one and the button leads back out.
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("Próxima");
        } else {
            buttonConfirmNext.setText("Retornar");
        }

        // The check runs after questionCounter has been incremented for the shown question, so it
        // fires once, while the tenth question's solution is on screen, and never in a set of
        // fewer than ten questions.
        if (questionCounter == 10) {

            SharedPreferences assinaturaSP = getActivity().getSharedPreferences("assinatura",
                    Context.MODE_PRIVATE);

            if (!assinaturaSP.contains("assinou")) {

                showInterstitial();

            }
            // A shown interstitial cannot be shown again, so a fresh ad is requested here for the
            // end of the quiz, whether or not one was just shown.
            loadAd();
        }


    }

    private void finishQuiz() {
        // The menu is started before this activity finishes, so the user lands on it rather than
        // on whatever screen was below.
        Intent fm_fgt_main = new Intent(getActivity(), cf88_qts_cmt_T03_Menu.class);
        startActivity(fm_fgt_main);

        SharedPreferences assinaturaSP = getActivity().getSharedPreferences("assinatura",
                Context.MODE_PRIVATE);

        if (!assinaturaSP.contains("assinou")) {

            showInterstitial();

        }
        // Finishing here keeps the quiz off the back stack, so Back from the menu does not return
        // to a spent quiz.
        getActivity().finish();
    }


    @Override
    public void onClick(View view) {

    }
}
