/*
 * Checks, under Robolectric, that the package's launch intent targets cf88_Inicial and that its
 * list shows the four section names in order, each leading to its own menu activity.
 */
package midenia.online.cf88;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import midenia.online.cf88.cf88_cmt_quiz.cf88_qz_cmt_Menu;
import midenia.online.cf88.cf88_lei.cf88_Lei_Menu;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_Menu;

@RunWith(RobolectricTestRunner.class)
public class cf88_InicialTest {

    @Test
    public void launcherIsInicialAndEachEntryOpensItsSection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(cf88_Inicial.class.getName(), launch.getComponent().getClassName());

        // setup() drives the activity through create, start and resume, so the list is filled
        // before it is read.
        cf88_Inicial inicial = Robolectric.buildActivity(cf88_Inicial.class, launch).setup().get();
        ListView lista = inicial.findViewById(R.id.lista);
        String[] entradas = {"Lei", "Quizzes", "Questões", "Simulados"};
        Class<?>[] telas = {cf88_Lei_Menu.class, cf88_qz_cmt_Menu.class, cf88_qts_cmt_Menu.class,
                cf88_Simulados_Menu.class};
        assertEquals(entradas.length, lista.getCount());
        // entradas and telas are parallel arrays: position i must both read entradas[i] and, once
        // chosen, start telas[i]; for example, position 2 shows "Questões" and opens
        // cf88_qts_cmt_Menu.
        for (int i = 0; i < entradas.length; i++) {
            assertEquals(entradas[i], lista.getItemAtPosition(i));
            Navegacao.escolher(inicial, i);
            assertEquals(telas[i], Navegacao.seguir(inicial).getClass());
        }
    }
}
