/*
 * Drives the Simulados menu. A quiz answered three right and seven wrong must end on the result
 * screen with that score and each chosen answer. Every menu entry must open the screen it names.
 * Next with no choice must not advance. Simulado 12 must end on its answer sheet. Each test reads
 * the question bank from its database class and uses it as the expected content of each screen in
 * turn.
 */
package midenia.online.cf88;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import midenia.online.cf88.cf88_fgt_quiz.cf88_fgt_quiz_07;
import midenia.online.cf88.cf88_fgt_quiz.cf88_fgt_quiz_08;
import midenia.online.cf88.cf88_fgt_quiz.cf88_fgt_quiz_09;
import midenia.online.cf88.cf88_fgt_quiz.cf88_fgt_result_quiz_Menu;
import midenia.online.cf88.cf88_quiz.cf88_db_quiz.cf88_Quiz08;
import midenia.online.cf88.cf88_simulado.cf88_Gabarito_Simulado12;
import midenia.online.cf88.cf88_simulado.cf88_db_simulado.cf88_Simulado12;
import midenia.online.cf88.cf88_simulado.cf88_fgt_simulado_12;
import midenia.online.modelos.modelo_quiz.Modelo_Quiz;
import midenia.online.modelos.modelo_simulado.Modelo_Simulado;

/** Quizzes 07 to 09 and simulado 12, reached from Início -> Simulados. */
@RunWith(RobolectricTestRunner.class)
public class cf88_Simulados_Test {

    @Test
    public void quizEndsOnItsResultWithTheScoreAndEachAnswer() throws Exception {
        Activity menu = Navegacao.iniciar(cf88_Simulados_Menu.class);
        Navegacao.escolher(menu, 1);
        Activity host = Navegacao.seguir(menu);
        View tela = Navegacao.fragmento(host).getView();
        // The bank is read with the host as context, and the question-text check below expects
        // screen q to show banco.get(q), so the fragment must follow the bank's list order.
        List<Modelo_Quiz> banco = new cf88_Quiz08(host).getAllQuestions();
        List<String> escolhidas = new ArrayList<>();

        for (int q = 0; q < banco.size(); q++) {
            // The total is fixed at 10 here and in the score check, so this test assumes a
            // ten-question bank.
            assertEquals("Questões " + (q + 1) + " de 10", Navegacao.texto(tela, R.id.titulo));
            assertEquals(banco.get(q).getQUESTION(), Navegacao.texto(tela, R.id.questao));
            // The first three answers are right, the others wrong.
            boolean certa = q < 3;
            RadioButton a = tela.findViewById(R.id.radio0);
            RadioButton b = tela.findViewById(R.id.radio1);
            // Takes radio0 when "radio0 holds the answer" agrees with certa, else radio1. For q=0
            // with the answer on radio0, true == true picks radio0; for q=5 in the same case, true
            // == false picks radio1. This assumes the answer is always one of the first two
            // options.
            RadioButton escolha = a.getText().toString().equals(banco.get(q).getANSWER()) == certa ? a : b;
            escolha.setChecked(true);
            // The checked text is kept so each result row can be compared with what was actually
            // chosen.
            escolhidas.add(escolha.getText().toString());
            tela.findViewById(R.id.botao_proxima).performClick();
        }
        // After the last Next the quiz activity must finish itself and start the result screen.
        assertTrue(host.isFinishing());

        Activity resultado = Navegacao.seguir(host);
        assertEquals(cf88_fgt_result_quiz_Menu.class, resultado.getClass());
        // Three right out of ten gives "Acertos: 3 de 10", read from the whole window of the
        // result activity.
        assertEquals("Acertos: 3 de 10", Navegacao.texto(resultado.getWindow().getDecorView(), R.id.tvScore));
        ListView linhas = resultado.findViewById(R.id.lvQsAns);
        assertEquals(banco.size(), linhas.getCount());
        for (int q = 0; q < banco.size(); q++) {
            // Each row is built straight from the adapter with no recycled view, so every row can
            // be checked without scrolling the list.
            View linha = linhas.getAdapter().getView(q, null, linhas);
            assertEquals(banco.get(q).getQUESTION(), Navegacao.texto(linha, R.id.tvQuestions));
            assertEquals("Gabarito: " + banco.get(q).getANSWER(), Navegacao.texto(linha, R.id.tvCorrectAns));
            assertEquals("Sua Resposta: " + escolhidas.get(q), Navegacao.texto(linha, R.id.tvYourAns));
        }
    }

    @Test
    public void eachMenuEntryOpensTheQuizItNames() throws Exception {
        Class<?>[] telas = {cf88_fgt_quiz_07.class, cf88_fgt_quiz_08.class, cf88_fgt_quiz_09.class,
                cf88_fgt_simulado_12.class};
        for (int i = 0; i < telas.length; i++) {
            // Entries 0 to 2 are expected to open quizzes 07 to 09, and entry 3 the simulado.
            assertEquals(telas[i], Navegacao.abrir(cf88_Simulados_Menu.class, i));
        }
    }

    @Test
    public void nextWithNothingChosenDoesNothing() throws Exception {
        Activity menu = Navegacao.iniciar(cf88_Simulados_Menu.class);
        Navegacao.escolher(menu, 0);
        Activity host = Navegacao.seguir(menu);
        View tela = Navegacao.fragmento(host).getView();

        // No radio button is checked, so this click must leave the first question on screen and
        // start nothing.
        tela.findViewById(R.id.botao_proxima).performClick();

        assertEquals("Questões 1 de 10", Navegacao.texto(tela, R.id.titulo));
        assertFalse(host.isFinishing());
        // The test expects null here, meaning the click started no new activity.
        assertNull(Navegacao.seguir(host));
    }

    @Test
    public void simulado12EndsOnItsAnswerSheet() throws Exception {
        Activity menu = Navegacao.iniciar(cf88_Simulados_Menu.class);
        Navegacao.escolher(menu, 3);
        Activity host = Navegacao.seguir(menu);
        View tela = Navegacao.fragmento(host).getView();
        List<Modelo_Simulado> banco = new cf88_Simulado12(host).getAllQuestions();
        RadioGroup opcoes = tela.findViewById(R.id.radioGroup1);
        List<String> escolhidas = new ArrayList<>();

        for (int q = 0; q < banco.size(); q++) {
            assertEquals(banco.get(q).getQUESTION(), Navegacao.texto(tela, R.id.questao));
            // Checking option E confirms that all five options are bound, not only the first two.
            assertEquals(banco.get(q).getOptionE(), Navegacao.texto(tela, R.id.radio4));
            // q % 5 walks the five options in turn (question 0 picks a, question 6 picks b), so
            // the sheet must record varied choices, not one repeated letter.
            RadioButton escolha = (RadioButton) opcoes.getChildAt(q % 5);
            escolha.setChecked(true);
            escolhidas.add(escolha.getText().toString());
            tela.findViewById(R.id.botao_proxima).performClick();
        }
        assertTrue(host.isFinishing());

        Activity gabarito = Navegacao.seguir(host);
        // The simulado ends on its own answer-sheet activity, not on the shared quiz result
        // screen.
        assertEquals(cf88_Gabarito_Simulado12.class, gabarito.getClass());
        ListView linhas = gabarito.findViewById(R.id.lvQsAns);
        assertEquals(banco.size(), linhas.getCount());
        for (int q = 0; q < banco.size(); q++) {
            View linha = linhas.getAdapter().getView(q, null, linhas);
            assertEquals(banco.get(q).getQUESTION(), Navegacao.texto(linha, R.id.tvQuestions));
            assertEquals("Gabarito: " + banco.get(q).getANSWER(), Navegacao.texto(linha, R.id.tvCorrectAns));
            assertEquals("Sua Resposta: " + escolhidas.get(q), Navegacao.texto(linha, R.id.tvYourAns));
        }
        // Question 4 asks for the incorrect statement: the one that a stable servant loses the post
        // only by a final judgment, option c.
        assertEquals("Gabarito: " + banco.get(3).getOptionC(),
                Navegacao.texto(linhas.getAdapter().getView(3, null, linhas), R.id.tvCorrectAns));
    }
}
