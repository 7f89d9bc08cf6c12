/*
 * Reads the choice that cf88_Simulados_Menu stored under "menu" in the "fragment" preferences and
 * puts the matching quiz or simulado fragment into the layout's container. The layout is picked
 * first: the base one, or the alternate one when the "assinatura" preferences hold "assinou". The
 * selection is read only when no fragment is already attached.
 */
package midenia.online.cf88.cf88_fgt_quiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import midenia.online.cf88.R;
import midenia.online.cf88.cf88_simulado.cf88_fgt_simulado_12;

/**
 * Hosts the quiz 07, 08 or 09, or simulado 12, chosen by the "menu" value of the "fragment"
 * preferences, as cf88_fgt_qz_cmt_Tit03_Menu does; an unknown value leaves the container empty.
 */
public class cf88_fgt_quiz_Menu extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The later setContentView wins, so when the key exists only the _ass layout is shown.
        // Only the presence of "assinou" is tested, never its value.
        setContentView(R.layout.indigo_mdl_fgt_menu);

        SharedPreferences sp = getSharedPreferences("assinatura", MODE_PRIVATE);
        if (sp.contains("assinou")) {
            setContentView(R.layout.indigo_mdl_fgt_menu_ass);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();

        // Only an empty container is filled, so a fragment restored after recreation stays.
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragmentContainerView);

        if (fragment == null) {
            SharedPreferences preferences = getApplicationContext().getSharedPreferences("fragment",
                    Context.MODE_PRIVATE);
            // A missing key yields "", which matches no case. "12" picks cf88_fgt_simulado_12 from
            // the simulado package, and the other cases pick this package's quiz classes.
            switch (preferences.getString("menu", "")) {
                case "7":
                    fragment = new cf88_fgt_quiz_07();
                    break;
                case "8":
                    fragment = new cf88_fgt_quiz_08();
                    break;
                case "9":
                    fragment = new cf88_fgt_quiz_09();
                    break;
                case "12":
                    fragment = new cf88_fgt_simulado_12();
                    break;
            }
            if (fragment != null) {
                // The container was found empty above, so replace here puts in the single chosen
                // fragment.
                fragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainerView, fragment)
                        .commit();
            }
        }
    }
}
