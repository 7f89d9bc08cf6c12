/*
 * Runs a quiz screen that loads question rows from a database helper, shuffles them and shows one
 * at a time with five radio options. The confirm button has two states, kept in `answered`: first
 * it reveals the answer key, then it advances. A separate button reveals the commentary under the
 * correct option. An interstitial ad is loaded when the view is built. It is shown after the tenth
 * question and at the end, only when the "assinatura" preferences lack the "assinou" key.
 * Finishing opens the menu activity and closes the host activity.
 */
package midenia.online.cf88.cf88_fgt_qts_cmt;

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
import midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt.cf88_qts_cmt__t03_c05;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_T03_Menu;
import midenia.online.modelos.mdl_qts_cmt.Mdl_01_qts_cmt;

public class cf88_fgt_qts_cmt_Tit03_C05 extends Fragment implements View.OnClickListener {
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private RadioButton rb5;
    private Button buttonConfirmNext;

    private InterstitialAd mInterstitialAd;
    private NativeAd nativeAd;

    private TextView textViewBanca;

    private TextView textViewQuestion;
    private TextView textViewScore;
    private TextView textViewCmt_a;
    private TextView textViewCmt_b;
    private TextView textViewCmt_c;
    private TextView textViewCmt_d;
    private TextView textViewCmt_e;
    /**
     * Default option colours, captured before any recolouring so each new question can restore
     * them after the red and green marking.
     */
    private ColorStateList textColorDefaultRb;

    private List<Mdl_01_qts_cmt> questionList;
    /**
     * Count of questions already shown, not the index of the current one; it is incremented right
     * after a question is displayed.
     */
    private int questionCounter;
    private int questionCountTotal;
    private Mdl_01_qts_cmt currentQuestion;
    private Button btn_comentario;

    private int score;
    /**
     * False while the current question awaits confirmation, true once its solution is shown; it
     * decides what the confirm button does next.
     */
    private boolean answered;

    private TextView textViewCountDown;
    private TextView textViewQuestionCount;

    SharedPreferences sp;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = getActivity().getSharedPreferences("fragment", Context.MODE_PRIVATE);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt, container, false);

        // This local shadows the field and reads a different preferences file. If the "assinou"
        // key is present, the first inflated layout is discarded in favour of the alternate one.
        SharedPreferences sp = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);

        if (sp.contains("assinou")) view = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt_ass, container, false);

        // The load is asynchronous, so mInterstitialAd stays null until the callback fires.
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
        // INVISIBLE alone still reserves layout space, so the text size is also set to 0 to shrink
        // what the hidden commentary occupies; the same is done for all five views.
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

        // Must run before showSolution has recoloured anything, or the restored colour would be
        // red or green.
        textColorDefaultRb = rb1.getTextColors();

        cf88_qts_cmt__t03_c05 dbHelper = new cf88_qts_cmt__t03_c05(getActivity());
        questionList = dbHelper.getAllQuestions();
        // If the list is empty the total is 0, so the first showNextQuestion call goes straight to
        // finishQuiz from inside onCreateView.
        questionCountTotal = questionList.size();
        Collections.shuffle(questionList);
        showNextQuestion();

        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any checked option is enough to move on; showing the solution flips answered, so
                // the next click advances instead.
                if (!answered) {
                    if (rb1.isChecked() || rb2.isChecked() || rb3.isChecked() || rb4.isChecked() || rb5.isChecked()) {
                        checkAnswer();
                    } else {
                        Toast.makeText(getActivity(), "Selecione uma Resposta", Toast.LENGTH_SHORT ).show();
                    }
                } else {
                    showNextQuestion();
                }
            }
        });
        btn_comentario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The answer number, 1 to 5, picks which commentary view is expanded. All five
                // carry the same text, so only its position under the correct option differs. Any
                // other value hides the button and shows nothing.
                int corretas = currentQuestion.getAnswerNr();
                btn_comentario.setVisibility(View.INVISIBLE);

                if (corretas == 1) {
                    textViewCmt_a.setVisibility(View.VISIBLE);
                    textViewCmt_a.setTextSize(16);
                    textViewCmt_a.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (corretas == 2) {
                    textViewCmt_b.setVisibility(View.VISIBLE);
                    textViewCmt_b.setTextSize(16);
                    textViewCmt_b.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (corretas == 3) {
                    textViewCmt_c.setVisibility(View.VISIBLE);
                    textViewCmt_c.setTextSize(16);
                    textViewCmt_c.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (corretas == 4) {
                    textViewCmt_d.setVisibility(View.VISIBLE);
                    textViewCmt_d.setTextSize(16);
                    textViewCmt_d.setTypeface(null, Typeface.BOLD_ITALIC);
                }else if (corretas == 5) {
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
        // On success the callback stores the ad; on failure it resets the field to null so
        // showInterstitial skips it.
        InterstitialAd.load(getActivity(), "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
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
    /**
     * Does nothing until a load has succeeded.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
        }
    }
    @SuppressLint("ResourceAsColor")
    private void showNextQuestion() {
        // Undo the red and green marking left by showSolution for the previous question.
        rb1.setTextColor(textColorDefaultRb);
        rb2.setTextColor(textColorDefaultRb);
        rb3.setTextColor(textColorDefaultRb);
        rb4.setTextColor(textColorDefaultRb);
        rb5.setTextColor(textColorDefaultRb);
        rbGroup.clearCheck();
        // Re-shown because the comment click handler hides it after use.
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

        // With 20 questions, counter values 0 through 19 display a question; at 20 the quiz ends.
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

            // Incremented after reading the list, so the label is 1-based: the first question
            // reads "Qts: 1/20".
            questionCounter++;
            textViewQuestionCount.setText("Qts: " + questionCounter + "/" + questionCountTotal);
            answered = false;
            buttonConfirmNext.setText("Confirma");
        } else {
            finishQuiz();
        }
    }
    /**
     * Required by the implemented interface but left empty; the buttons use their own anonymous
     * listeners.
     */
    @Override
    public void onClick(View v) {
    }
    private void checkAnswer() {
        answered = true;
        showSolution();

    }
    private void showSolution() {
        // Every option is painted red first so the switch below only has to turn the correct one
        // green; an answer number outside 1 to 5 leaves all five red.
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
        // The counter already includes the current question, so equality means this was the last
        // one. With a total of 20 the button reads "Retornar" at 20, and its next click reaches
        // finishQuiz through showNextQuestion.
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("Próxima");
        } else {
            buttonConfirmNext.setText("Retornar");
        }
        // Interstitial after the tenth question for non-subscribers
        if(questionCounter == 10){
            // Fewer than ten questions means this block never runs and the only interstitial
            // chance is in finishQuiz.
            SharedPreferences sps = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
            if (!sps.contains("assinou")) {
                showInterstitial();
            }
            // Reloaded whether or not an ad was shown, so a fresh ad can be ready by the time
            // finishQuiz runs.
            loadAd();
        }
    }
    private void finishQuiz() {
        // The menu is started before the interstitial is shown and the host is finished. Finishing
        // removes the quiz activity from the back stack, so Back does not return to the quiz.
        Intent intent = new Intent(getActivity(), cf88_qts_cmt_T03_Menu.class);
        startActivity(intent);

        SharedPreferences sps = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
        if (!sps.contains("assinou")) showInterstitial();
        getActivity().finish();
    }
}
