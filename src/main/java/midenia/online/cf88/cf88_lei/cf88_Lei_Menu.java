package midenia.online.cf88.cf88_lei;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import midenia.online.cf88.R;

/**
 * The law section: its title alone, as the project holds no law text.
 */
public class cf88_Lei_Menu extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set; this screen has no list and starts nothing.
        setContentView(R.layout.indigo_mdl_lei);
    }
}
