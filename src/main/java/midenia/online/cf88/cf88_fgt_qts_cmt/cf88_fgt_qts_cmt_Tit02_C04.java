/*
 * Runs a five-option quiz inside a fragment: it loads all questions from a database helper,
 * shuffles them and shows one at a time. The confirm button toggles between checking and
 * advancing, driven by the shared answered flag and questionCounter. The comment button reveals
 * the explanation under the correct option. After the tenth answer, non-subscribers see an
 * interstitial if one has loaded, and past the last question the fragment opens the menu activity
 * and finishes its host.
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
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collections;
import java.util.List;

import midenia.online.cf88.R;
import midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt.cf88_qts_cmt__t02_c04;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_T02_Menu;
import midenia.online.modelos.mdl_qts_cmt.Mdl_01_qts_cmt;

public class cf88_fgt_qts_cmt_Tit02_C04 extends Fragment implements View.OnClickListener {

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

    private List<Mdl_01_qts_cmt> questionList;
    /**
     * Index of the next question to show; because showNextQuestion increments it right after
     * reading, it also equals the number shown so far, e.g. index 0 is shown and the counter
     * becomes 1.
     */
    private int questionCounter;
    private int questionCountTotal;
    private Mdl_01_qts_cmt currentQuestion;
    private int score;
    /**
     * Chooses what the confirm button does: false means the next press checks the answer, true
     * means it advances.
     */
    private boolean answered;

    /**
     * Holds the radio buttons' original colours so showNextQuestion can undo the colouring applied
     * by showSolution.
     */
    private ColorStateList textColorDefaultRb;

    /**
     * Stays null until a load succeeds and is reset to null on failure, which is what
     * showInterstitial checks before showing.
     */
    private InterstitialAd mInterstitialAd;

    private NativeAd nativeAd;

    @Override
    public void onClick(View view) {

    }

    SharedPreferences sp;

    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Only whether the key exists matters below, not its stored value.
        sp = getActivity().getSharedPreferences("fragment", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt, container, false);

        // Subscribers get the layout variant without ads
        SharedPreferences sp = getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE);
        // The first inflated view is discarded for subscribers; both layouts must contain every id
        // looked up below, since the same lookups run on either one.
        if (sp.contains("assinou")){
            v = inflater.inflate(R.layout.indigo_mdl_fgt_qts_cmt_ass, container, false);
        }

        // The load is asynchronous, so the ad may still be null when it is first wanted.
        loadAd();

        textViewBanca = v.findViewById(R.id.tv_banca);
        textViewQuestion = v.findViewById(R.id.text_view_question);
        textViewScore = v.findViewById(R.id.text_view_score);
        textViewQuestionCount = v.findViewById(R.id.text_view_question_count);
        rbGroup = v.findViewById(R.id.radio_group);
        rb1 = v.findViewById(R.id.radio_button1);
        rb2 = v.findViewById(R.id.radio_button2);
        rb3 = v.findViewById(R.id.radio_button3);
        rb4 = v.findViewById(R.id.radio_button4);
        rb5 = v.findViewById(R.id.radio_button5);
        buttonConfirmNext = v.findViewById(R.id.botao_confirma);
        btn_comentario = v.findViewById(R.id.btn_cmt);

        textViewCmt_a = v.findViewById(R.id.cmt_a);
        // INVISIBLE still reserves layout space; text size zero keeps the hidden comment from
        // taking visible room until it is revealed.
        textViewCmt_a.setVisibility(View.INVISIBLE);
        textViewCmt_a.setTextSize(0);

        textViewCmt_b = v.findViewById(R.id.cmt_b);
        textViewCmt_b.setVisibility(View.INVISIBLE);
        textViewCmt_b.setTextSize(0);

        textViewCmt_c = v.findViewById(R.id.cmt_c);
        textViewCmt_c.setVisibility(View.INVISIBLE);
        textViewCmt_c.setTextSize(0);

        textViewCmt_d = v.findViewById(R.id.cmt_d);
        textViewCmt_d.setVisibility(View.INVISIBLE);
        textViewCmt_d.setTextSize(0);

        textViewCmt_e = v.findViewById(R.id.cmt_e);
        textViewCmt_e.setVisibility(View.INVISIBLE);
        textViewCmt_e.setTextSize(0);

        // Read before any colour change so the default is the layout's own colour list.
        textColorDefaultRb = rb1.getTextColors();

        cf88_qts_cmt__t02_c04 dbHelper = new cf88_qts_cmt__t02_c04(getActivity());
        questionList = dbHelper.getAllQuestions();
        // The total is taken from the list size, which shuffling does not change; with an empty
        // list the first showNextQuestion call goes straight to finishQuiz.
        questionCountTotal = questionList.size();
        Collections.shuffle(questionList);

        // Needs every view found and the list loaded first, since it writes to all of them.
        showNextQuestion();

        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!answered) {
                    // The chosen option is never compared with the answer; any selection just
                    // reveals the solution, and no selection leaves answered false.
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
                // Answer numbers 1 to 5 map to comments a to e; any other value only hides the
                // button. It works before answering too.
                int s = currentQuestion.getAnswerNr();

                btn_comentario.setVisibility(View.INVISIBLE);

                if (s == 1){
                    textViewCmt_a.setVisibility(View.VISIBLE);
                    textViewCmt_a.setTextSize(16);
                    textViewCmt_a.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if(s == 2){
                    textViewCmt_b.setVisibility(View.VISIBLE);
                    textViewCmt_b.setTextSize(16);
                    textViewCmt_b.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if(s == 3){
                    textViewCmt_c.setVisibility(View.VISIBLE);
                    textViewCmt_c.setTextSize(16);
                    textViewCmt_c.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if(s == 4){
                    textViewCmt_d.setVisibility(View.VISIBLE);
                    textViewCmt_d.setTextSize(16);
                    textViewCmt_d.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if(s == 5){
                    textViewCmt_e.setVisibility(View.VISIBLE);
                    textViewCmt_e.setTextSize(16);
                    textViewCmt_e.setTypeface(null, Typeface.BOLD_ITALIC);
                }

            }
        });

        return v;
    }

    public void loadAd(){
        AdRequest adRequest = new AdRequest.Builder().build();

        // The callback stores the ad on success and clears it on failure; nothing here retries a
        // failed load.
        InterstitialAd.load(getActivity(),"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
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

    private void showInterstitial() {
        // Show the ad only if it has finished loading
        if (mInterstitialAd != null) {
            // The ad is shown on the host activity, so it needs the fragment to still be attached.
            mInterstitialAd.show(getActivity());
        }
    }

    private void showNextQuestion() {
        rb1.setTextColor(textColorDefaultRb);
        rb2.setTextColor(textColorDefaultRb);
        rb3.setTextColor(textColorDefaultRb);
        rb4.setTextColor(textColorDefaultRb);
        rb5.setTextColor(textColorDefaultRb);
        // Clearing the selection makes a press with nothing chosen show the toast again on the new
        // question.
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

        // With three questions, the counter is 3 after the third is shown, so the next call ends
        // the quiz.
        if (questionCounter < questionCountTotal) {
            currentQuestion = questionList.get(questionCounter);

            textViewBanca.setText(currentQuestion.getBanca());
            textViewQuestion.setText(currentQuestion.getQuestion());
            rb1.setText(currentQuestion.getOption1());
            rb2.setText(currentQuestion.getOption2());
            rb3.setText(currentQuestion.getOption3());
            rb4.setText(currentQuestion.getOption4());
            rb5.setText(currentQuestion.getOption5());

            // All five views get the same comment text; the comment button makes only the one
            // under the correct option visible.
            textViewCmt_a.setText(currentQuestion.getCmt());
            textViewCmt_b.setText(currentQuestion.getCmt());
            textViewCmt_c.setText(currentQuestion.getCmt());
            textViewCmt_d.setText(currentQuestion.getCmt());
            textViewCmt_e.setText(currentQuestion.getCmt());

            questionCounter++;

            // The counter has already been incremented, so the first question reads as 1 of the
            // total, e.g. "Qts: 1/30".
            textViewQuestionCount.setText("Qts: " + questionCounter + "/" + questionCountTotal);
            answered = false;
            buttonConfirmNext.setText("Confirma");

        } else {
            finishQuiz();
        }
    }

    private void checkAnswer() {
        // Set before the solution is shown so the next press advances instead of checking again.
        answered = true;

        showSolution();
    }

    private void showSolution() {
        // Every option gets one colour first, then the correct one is recoloured, so only the
        // right answer stands out.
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

        // Equality here means the last question is on screen; the next press then calls
        // showNextQuestion, which falls through to finishQuiz.
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("Próxima");
        } else {
            buttonConfirmNext.setText("Retornar");
        }

        // The counter equals 10 only while the tenth question is shown, so this runs once per quiz
        // and never in quizzes with fewer questions. A fresh ad is requested whatever the
        // subscription state, ready for finishQuiz.
        if(questionCounter == 10) {
            if(!getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE).contains("assinou")){
                showInterstitial();
            }
            loadAd();
        }
    }

    private void finishQuiz() {
        // The menu is started before the optional ad and before the host activity finishes.
        Intent intent = new Intent(getActivity(), cf88_qts_cmt_T02_Menu.class);
        startActivity(intent);
        if (!getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE).contains("assinou")){
            showInterstitial();
        }
        // Ends the host activity so the finished quiz is left behind the menu.
        getActivity().finish();
    }

}
