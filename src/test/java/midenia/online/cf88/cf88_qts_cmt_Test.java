/*
 * Exercises the commented five-option question sets under Questões. After each confirm a set
 * colours its options, and after the last question it returns to its menu. The comment button
 * reveals only the comment under the right option. Each menu entry opens the screen it names.
 * achar finds each shown question in its bank by text, so the checks hold whatever order the
 * screen uses.
 */
package midenia.online.cf88;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import midenia.online.cf88.cf88_fgt_qts_cmt.*;
import midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt.cf88_qts_cmt__t02_c02;
import midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt.cf88_qts_cmt__t06;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_Menu;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_T02_Menu;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_T03_Menu;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_T04_Menu;
import midenia.online.modelos.mdl_qts_cmt.Mdl_01_qts_cmt;

/** The commented five-option questions, reached from Início -> Questões. */
@RunWith(RobolectricTestRunner.class)
public class cf88_qts_cmt_Test {
    /**
     * Index i is option i+1 and getAnswerNr() is 1-based, so the right option's view is
     * OPCOES[getAnswerNr() - 1]; COMENTARIOS uses the same positions.
     */
    private static final int[] OPCOES = {R.id.radio_button1, R.id.radio_button2, R.id.radio_button3,
            R.id.radio_button4, R.id.radio_button5};
    private static final int[] COMENTARIOS = {R.id.cmt_a, R.id.cmt_b, R.id.cmt_c, R.id.cmt_d, R.id.cmt_e};

    @Test
    public void setMarksTheRightOptionOnEachQuestionThenReturnsToItsMenu() throws Exception {
        Activity menu = Navegacao.iniciar(cf88_qts_cmt_T02_Menu.class);
        Navegacao.escolher(menu, 0);
        Activity host = Navegacao.seguir(menu);
        View tela = Navegacao.fragmento(host).getView();
        List<Mdl_01_qts_cmt> banco = new cf88_qts_cmt__t02_c02(host).getAllQuestions();
        Button botao = tela.findViewById(R.id.botao_confirma);

        // Confirming before any choice must only raise a toast and leave the button on Confirma.
        botao.performClick();
        assertEquals("Selecione uma Resposta", ShadowToast.getTextOfLatestToast());
        assertEquals("Confirma", botao.getText().toString());

        for (int q = 1; q <= banco.size(); q++) {
            assertEquals("Qts: " + q + "/" + banco.size(), Navegacao.texto(tela, R.id.text_view_question_count));
            // A question text not found in the bank fails the test inside achar.
            Mdl_01_qts_cmt questao = achar(banco, Navegacao.texto(tela, R.id.text_view_question));
            assertEquals(questao.getBanca(), Navegacao.texto(tela, R.id.tv_banca));
            assertEquals(questao.getOption3(), Navegacao.texto(tela, R.id.radio_button3));
            ((RadioButton) tela.findViewById(OPCOES[questao.getAnswerNr() % 5])).setChecked(true);
            botao.performClick();

            for (int i = 0; i < OPCOES.length; i++) {
                int cor = ((TextView) tela.findViewById(OPCOES[i])).getCurrentTextColor();
                // Whatever was chosen, confirming turns the right option green and the other four
                // red; with answer 3, only index 2 must be #43A047.
                assertEquals(Color.parseColor(i == questao.getAnswerNr() - 1 ? "#43A047" : "#F44336"), cor);
            }
            // The label shows whether another question follows. On the last question it reads
            // Retornar, and the click after it finishes the host.
            assertEquals(q < banco.size() ? "Próxima" : "Retornar", botao.getText().toString());
            botao.performClick();
        }
        assertTrue(host.isFinishing());
        // The finished set must start again the T02 menu it was opened from.
        assertEquals(cf88_qts_cmt_T02_Menu.class, Navegacao.seguir(host).getClass());
    }

    @Test
    public void commentButtonRevealsTheCommentUnderTheRightOptionOnly() throws Exception {
        Activity menu = Navegacao.iniciar(cf88_qts_cmt_Menu.class);
        // Entry 4 of the top menu opens the Tit06 set directly (see the table below), which is why
        // the bank read is cf88_qts_cmt__t06.
        Navegacao.escolher(menu, 4);
        Activity host = Navegacao.seguir(menu);
        View tela = Navegacao.fragmento(host).getView();
        Mdl_01_qts_cmt questao = achar(new cf88_qts_cmt__t06(host).getAllQuestions(),
                Navegacao.texto(tela, R.id.text_view_question));
        for (int comentario : COMENTARIOS) {
            assertEquals(View.INVISIBLE, tela.findViewById(comentario).getVisibility());
        }

        // All five comments start hidden. The click must hide the button itself and show only the
        // comment under the right option.
        tela.findViewById(R.id.btn_cmt).performClick();

        assertEquals(View.INVISIBLE, tela.findViewById(R.id.btn_cmt).getVisibility());
        for (int i = 0; i < COMENTARIOS.length; i++) {
            boolean certa = i == questao.getAnswerNr() - 1;
            assertEquals(certa ? View.VISIBLE : View.INVISIBLE, tela.findViewById(COMENTARIOS[i]).getVisibility());
        }
        // The revealed view must hold the question's own comment text, not merely be visible.
        assertEquals(questao.getCmt(), Navegacao.texto(tela, COMENTARIOS[questao.getAnswerNr() - 1]));
    }

    @Test
    public void eachMenuEntryOpensTheSetItNames() throws Exception {
        // Each row is {menu, position, expected screen}. Positions 0 to 2 of the top menu lead to
        // submenus, and the rest open sets directly.
        Object[][] entradas = {
                {cf88_qts_cmt_Menu.class, 0, cf88_qts_cmt_T02_Menu.class},
                {cf88_qts_cmt_Menu.class, 1, cf88_qts_cmt_T03_Menu.class},
                {cf88_qts_cmt_Menu.class, 2, cf88_qts_cmt_T04_Menu.class},
                {cf88_qts_cmt_Menu.class, 3, cf88_fgt_qts_cmt_Tit05.class},
                {cf88_qts_cmt_Menu.class, 4, cf88_fgt_qts_cmt_Tit06.class},
                {cf88_qts_cmt_Menu.class, 5, cf88_fgt_qts_cmt_Tit08.class},
                {cf88_qts_cmt_Menu.class, 6, cf88_fgt_qts_cmt_Tit10.class},
                {cf88_qts_cmt_T02_Menu.class, 0, cf88_fgt_qts_cmt_Tit02_C02.class},
                {cf88_qts_cmt_T02_Menu.class, 1, cf88_fgt_qts_cmt_Tit02_C03.class},
                {cf88_qts_cmt_T02_Menu.class, 2, cf88_fgt_qts_cmt_Tit02_C04.class},
                {cf88_qts_cmt_T03_Menu.class, 0, cf88_fgt_qts_cmt_Tit03_C01.class},
                {cf88_qts_cmt_T03_Menu.class, 1, cf88_fgt_qts_cmt_Tit03_C02.class},
                {cf88_qts_cmt_T03_Menu.class, 2, cf88_fgt_qts_cmt_Tit03_C04.class},
                {cf88_qts_cmt_T03_Menu.class, 3, cf88_fgt_qts_cmt_Tit03_C05.class},
                {cf88_qts_cmt_T03_Menu.class, 4, cf88_fgt_qts_cmt_Tit03_C06.class},
                {cf88_qts_cmt_T04_Menu.class, 0, cf88_fgt_qts_cmt_Tit04_C01.class},
                {cf88_qts_cmt_T04_Menu.class, 1, cf88_fgt_qts_cmt_Tit04_C02.class},
                {cf88_qts_cmt_T04_Menu.class, 2, cf88_fgt_qts_cmt_Tit04_C03.class},
        };
        for (Object[] entrada : entradas) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> menu = (Class<? extends Activity>) entrada[0];
            assertEquals(entrada[2], Navegacao.abrir(menu, (Integer) entrada[1]));
        }
    }

    /**
     * Linear search by exact question text. It returns the first match, so a duplicated text
     * resolves to the earlier question, and a missing text fails the test with an AssertionError.
     */
    static Mdl_01_qts_cmt achar(List<Mdl_01_qts_cmt> banco, String pergunta) {
        for (Mdl_01_qts_cmt questao : banco) {
            if (questao.getQuestion().equals(pergunta)) {
                return questao;
            }
        }
        throw new AssertionError("not in the bank: " + pergunta);
    }
}
