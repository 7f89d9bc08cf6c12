package midenia.online.cf88.cf88_fgt_qts_cmt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import midenia.online.cf88.R;

/**
 * Hosts the commented question set of one chapter of Título III chosen by the "menu" value of the
 * "fragment" preferences, as cf88_fgt_qz_cmt_Tit03_Menu does; an unknown value leaves the container
 * empty.
 */
public class cf88_fgt_qts_cmt_Tit03_Menu extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is replaced below when "assinou" exists. Both layouts must hold
        // R.id.fragmentContainerView, which the transaction fills.
        setContentView(R.layout.indigo_mdl_fgt_menu);

        SharedPreferences sp = getSharedPreferences("assinatura", MODE_PRIVATE);
        // Only the presence of the key counts; its value is never read.
        if (sp.contains("assinou")) {
            setContentView(R.layout.indigo_mdl_fgt_menu_ass);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();

        // Only an empty container is filled, so a fragment restored after recreation stays.
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragmentContainerView);

        if (fragment == null) {
            SharedPreferences preferences = getApplicationContext().getSharedPreferences("fragment",
                    Context.MODE_PRIVATE);
            // The values "1", "2", "4", "5" and "6" are those written by cf88_qts_cmt_T03_Menu.
            // There is no case "3", and a missing key reads as "", which matches nothing.
            switch (preferences.getString("menu", "")) {
                case "1":
                    fragment = new cf88_fgt_qts_cmt_Tit03_C01();
                    break;
                case "2":
                    fragment = new cf88_fgt_qts_cmt_Tit03_C02();
                    break;
                case "4":
                    fragment = new cf88_fgt_qts_cmt_Tit03_C04();
                    break;
                case "5":
                    fragment = new cf88_fgt_qts_cmt_Tit03_C05();
                    break;
                case "6":
                    fragment = new cf88_fgt_qts_cmt_Tit03_C06();
                    break;
            }
            // With no matching case the fragment stays null and no transaction is made.
            if (fragment != null) {
                fragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainerView, fragment)
                        .commit();
            }
        }
    }
}
