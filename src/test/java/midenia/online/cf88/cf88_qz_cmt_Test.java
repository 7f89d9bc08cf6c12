/*
 * Exercises the commented two-option quizzes under Quizzes. A chapter quiz scores its first answer
 * right and the rest wrong, then returns to its menu. Confirming with no choice changes nothing.
 * Every menu entry opens the screen it names. Every quiz in the three menus marks its right option
 * green. An empty quiz goes straight back. As in the five-option tests, achar finds each shown
 * question in its bank by text.
 */
package midenia.online.cf88;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import midenia.online.cf88.cf88_cmt_quiz.cf88_db_cmt_quiz.cf88_cmt_quiz_t03_c01;
import midenia.online.cf88.cf88_cmt_quiz.cf88_qz_cmt_Menu;
import midenia.online.cf88.cf88_cmt_quiz.cf88_qz_cmt_T03_Menu;
import midenia.online.cf88.cf88_cmt_quiz.cf88_qz_cmt_T04_Menu;
import midenia.online.cf88.cf88_fgt_qz_cmt.cf88_fgt_qz_cmt_Tit06;
import midenia.online.cf88.cf88_fgt_qz_cmt.cf88_fgt_qz_cmt_Tit08;
import midenia.online.cf88.quiz.fragment.*;
import midenia.online.modelos.mdl_quiz_cmt.Mdl_Quiz_Cmt01;

/** The commented two-option quizzes, reached from Início -> Quizzes. */
@RunWith(RobolectricTestRunner.class)
public class cf88_qz_cmt_Test {

    @Test
    public void chapterQuizScoresRightAndWrongThenReturnsToItsMenu() throws Exception {
        Activity menu = Navegacao.iniciar(cf88_qz_cmt_T03_Menu.class);
        Navegacao.escolher(menu, 0);
        Activity host = Navegacao.seguir(menu);
        View tela = Navegacao.fragmento(host).getView();
        // Entry 0 of the T03 menu opens the Tit03_C01 quiz, so this is the bank it shows.
        List<Mdl_Quiz_Cmt01> banco = new cf88_cmt_quiz_t03_c01(host).getAllQuestions();
        Button botao = tela.findViewById(R.id.botao_confirma);
        TextView cmt = tela.findViewById(R.id.cmt);

        for (int q = 1; q <= banco.size(); q++) {
            assertEquals("Questões: " + q + "/" + banco.size(), Navegacao.texto(tela, R.id.text_view_question_count));
            Mdl_Quiz_Cmt01 questao = achar(banco, Navegacao.texto(tela, R.id.text_view_question));
            assertEquals(questao.getBanca(), Navegacao.texto(tela, R.id.tv_banca));
            // Only the first question is answered right; every later one is answered wrong.
            boolean certa = q == 1;
            // With two options, 3 - n gives the other one: answer 1 picks option 2, and answer 2
            // picks option 1.
            int escolha = certa ? questao.getAnswerNr() : 3 - questao.getAnswerNr();
            ((RadioButton) tela.findViewById(escolha == 1 ? R.id.radio_button1 : R.id.radio_button2)).setChecked(true);
            botao.performClick();

            assertEquals(certa ? View.VISIBLE : View.INVISIBLE, tela.findViewById(R.id.acertou).getVisibility());
            assertEquals(certa ? View.INVISIBLE : View.VISIBLE, tela.findViewById(R.id.errou).getVisibility());
            // The score stays at 1 for every question because only the first answer was right, so
            // a wrong answer must not add to it.
            assertEquals("Acertou: 1", Navegacao.texto(tela, R.id.text_view_score));
            // The comment must show after every confirm, whether the answer was right or wrong.
            assertEquals(View.VISIBLE, cmt.getVisibility());
            assertEquals(questao.getCmt(), cmt.getText().toString());
            assertEquals(q < banco.size() ? "Próxima" : "Retornar", botao.getText().toString());
            // The host stays open until the Retornar click, even while the last question is on
            // screen.
            assertFalse(host.isFinishing());
            botao.performClick();
        }
        assertTrue(host.isFinishing());
        assertEquals(cf88_qz_cmt_T03_Menu.class, Navegacao.seguir(host).getClass());
    }

    @Test
    public void confirmingWithNothingChosenAsksForAnAnswerAndChangesNothing() throws Exception {
        Activity menu = Navegacao.iniciar(cf88_qz_cmt_Menu.class);
        Navegacao.escolher(menu, 0);
        View tela = Navegacao.fragmento(Navegacao.seguir(menu)).getView();
        Button botao = tela.findViewById(R.id.botao_confirma);

        botao.performClick();

        assertEquals("Selecione uma Resposta", ShadowToast.getTextOfLatestToast());
        assertEquals("Confirma", botao.getText().toString());
        // Question 1 of 13 is still shown, and the right, wrong and comment views all stay hidden.
        assertEquals("Questões: 1/13", Navegacao.texto(tela, R.id.text_view_question_count));
        assertEquals(View.INVISIBLE, tela.findViewById(R.id.acertou).getVisibility());
        assertEquals(View.INVISIBLE, tela.findViewById(R.id.errou).getVisibility());
        assertEquals(View.INVISIBLE, tela.findViewById(R.id.cmt).getVisibility());
    }

    @Test
    public void eachMenuEntryOpensTheQuizItNames() throws Exception {
        // Positions 6 and 7 of the top menu open the T03 and T04 submenus instead of a quiz.
        Object[][] entradas = {
                {cf88_qz_cmt_Menu.class, 0, cf88_fgt_qz_cmt_Tit01.class},
                {cf88_qz_cmt_Menu.class, 1, cf88_fgt_qz_cmt_Tit02_C01.class},
                {cf88_qz_cmt_Menu.class, 2, cf88_fgt_qz_cmt_Tit02_C02.class},
                {cf88_qz_cmt_Menu.class, 3, cf88_fgt_qz_cmt_Tit02_C03.class},
                {cf88_qz_cmt_Menu.class, 4, cf88_fgt_qz_cmt_Tit02_C04.class},
                {cf88_qz_cmt_Menu.class, 5, cf88_fgt_qz_cmt_Tit02_C05.class},
                {cf88_qz_cmt_Menu.class, 6, cf88_qz_cmt_T03_Menu.class},
                {cf88_qz_cmt_Menu.class, 7, cf88_qz_cmt_T04_Menu.class},
                {cf88_qz_cmt_Menu.class, 8, cf88_fgt_qz_cmt_Tit06.class},
                {cf88_qz_cmt_Menu.class, 9, cf88_fgt_qz_cmt_Tit08.class},
                {cf88_qz_cmt_T03_Menu.class, 0, cf88_fgt_qz_cmt_Tit03_C01.class},
                {cf88_qz_cmt_T03_Menu.class, 1, cf88_fgt_qz_cmt_Tit03_C02.class},
                {cf88_qz_cmt_T03_Menu.class, 2, cf88_fgt_qz_cmt_Tit03_C03.class},
                {cf88_qz_cmt_T03_Menu.class, 3, cf88_fgt_qz_cmt_Tit03_C04.class},
                {cf88_qz_cmt_T03_Menu.class, 4, cf88_fgt_qz_cmt_Tit03_C05.class},
                {cf88_qz_cmt_T03_Menu.class, 5, cf88_fgt_qz_cmt_Tit03_C06.class},
                {cf88_qz_cmt_T03_Menu.class, 6, cf88_fgt_qz_cmt_Tit03_C07.class},
                {cf88_qz_cmt_T04_Menu.class, 0, cf88_fgt_qz_cmt_Tit04_C01.class},
                {cf88_qz_cmt_T04_Menu.class, 1, cf88_fgt_qz_cmt_Tit04_C02.class},
                {cf88_qz_cmt_T04_Menu.class, 2, cf88_fgt_qz_cmt_Tit04_C03.class},
        };
        for (Object[] entrada : entradas) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> menu = (Class<? extends Activity>) entrada[0];
            assertEquals(entrada[2], Navegacao.abrir(menu, (Integer) entrada[1]));
        }
    }

    @Test
    public void everyQuizMarksTheRightOptionGreen() throws Exception {
        // Every entry of the three menus is played to its end; an entry whose screen hosts no
        // fragment, such as a submenu, is skipped.
        for (Class<? extends Activity> menu : List.of(cf88_qz_cmt_Menu.class, cf88_qz_cmt_T03_Menu.class,
                cf88_qz_cmt_T04_Menu.class)) {
            // A throwaway start only reads the entry count. Each entry then gets a fresh menu, so
            // one quiz finishing does not affect the next.
            int entradas = ((ListView) Navegacao.iniciar(menu).findViewById(R.id.lista)).getCount();
            for (int i = 0; i < entradas; i++) {
                Activity lista = Navegacao.iniciar(menu);
                Navegacao.escolher(lista, i);
                Activity host = Navegacao.seguir(lista);
                Fragment quiz = Navegacao.fragmento(host);
                if (quiz == null) {
                    continue;
                }
                View tela = quiz.getView();
                // Each pass picks option 1, confirms, checks the colour, then clicks again to
                // advance. The loop ends when the last advance finishes the host, so a quiz with
                // no questions is never entered.
                while (!host.isFinishing()) {
                    ((RadioButton) tela.findViewById(R.id.radio_button1)).setChecked(true);
                    tela.findViewById(R.id.botao_confirma).performClick();
                    // Option 1 was chosen, so "acertou" shows exactly when option 1 is the right one.
                    boolean primeira = tela.findViewById(R.id.acertou).getVisibility() == View.VISIBLE;
                    RadioButton certa = tela.findViewById(primeira ? R.id.radio_button1 : R.id.radio_button2);
                    // The failure message names the fragment class, so a failing run shows which
                    // quiz broke.
                    assertEquals(quiz.getClass().getSimpleName(), Color.parseColor("#4CAF50"), certa.getCurrentTextColor());
                    tela.findViewById(R.id.botao_confirma).performClick();
                }
            }
        }
    }

    @Test
    public void quizWithNoQuestionsGoesStraightBackToItsMenu() throws Exception {
        Activity menu = Navegacao.iniciar(cf88_qz_cmt_Menu.class);
        // Entry 5 opens Tit02_C05, which this test expects to have no questions: its host finishes
        // at once and starts its menu again.
        Navegacao.escolher(menu, 5);
        Activity host = Navegacao.seguir(menu);

        assertTrue(host.isFinishing());
        assertEquals(cf88_qz_cmt_Menu.class, Navegacao.seguir(host).getClass());
    }

    /**
     * Linear search by exact question text. It returns the first match, so a duplicated text
     * resolves to the earlier question, and a missing text fails the test with an AssertionError.
     */
    static Mdl_Quiz_Cmt01 achar(List<Mdl_Quiz_Cmt01> banco, String pergunta) {
        for (Mdl_Quiz_Cmt01 questao : banco) {
            if (questao.getQuestion().equals(pergunta)) {
                return questao;
            }
        }
        throw new AssertionError("not in the bank: " + pergunta);
    }
}
