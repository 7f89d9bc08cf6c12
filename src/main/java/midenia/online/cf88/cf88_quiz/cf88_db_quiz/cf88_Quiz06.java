/*
 * Keeps a second, independent SQLite database of five two-option quiz items and hands them out as
 * Modelo_Quiz objects. Opening the database through rowCount or getAllQuestions makes the Android
 * helper run onCreate on first use: it creates the question table, then addQuestions feeds each
 * item to addQuestion. A raised version makes onUpgrade drop the table and repeat that path.
 * addQuestion depends on the myDatabase field, which onCreate assigns before seeding and
 * getAllQuestions reassigns on each read.
 */
package midenia.online.cf88.cf88_quiz.cf88_db_quiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import midenia.online.modelos.modelo_quiz.Modelo_Quiz;

public class cf88_Quiz06 extends SQLiteOpenHelper {

    /**
     * Shared write target for addQuestion. It is null on a new instance until onCreate or
     * getAllQuestions sets it.
     */
    private SQLiteDatabase myDatabase;

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 2;

    // Database Name
    private static final String DATABASE_NAME = "cf88_Quiz06";

    // Questions table name
    private static final String TABLE_QUESTION = "question";

    // Question table column names
    private static final String KEY_ID = "id";
    /**
     * Column constants. The cursor reads in getAllQuestions use fixed positions matching their
     * order in the CREATE statement.
     */
    private static final String KEY_BANCA = "banca";
    private static final String KEY_QUESION = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";

    public cf88_Quiz06(Context context) {
        // Version 2 is compared with the one stored on the device. If the stored one is lower,
        // onUpgrade wipes the question table and onCreate reseeds the five items.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The assignment has to precede addQuestions, since addQuestion uses this field and not
        // db. Skipping it leaves the seed inserts with a null handle.
        this.myDatabase = db;
        // id is an AUTOINCREMENT key, so seeds are numbered by SQLite, 1 to 5 on a new table. IF
        // NOT EXISTS avoids an error when the table already exists.
        String CREATE_QUESTIONS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_BANCA + " TEXT, "
                + KEY_QUESION + " TEXT, " + KEY_ANSWER + " TEXT, "
                + KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT" + " )";
        db.execSQL(CREATE_QUESTIONS_TABLE);

        addQuestions();
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if exist
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);

        // Creating tables again
        onCreate(db);
    }

    //metodo para contar linhas
    public int rowCount() {
        int row = 0;
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        // A writable open creates the database when it is missing, so the first call seeds the
        // table and then reports 5.
        SQLiteDatabase database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);
        // The count covers every row the SELECT * returns, and is 0 if the table is empty.
        row = cursor.getCount();
        cursor.close();
        return row;
    }

    public List<Modelo_Quiz> getAllQuestions() {
        List<Modelo_Quiz> quesList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;

        // The returned handle also replaces myDatabase, which addQuestion uses afterwards.
        myDatabase = this.getReadableDatabase();
        Cursor cursor = myDatabase.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Modelo_Quiz quest = new Modelo_Quiz();
                // Positions 0 to 5 match the column order id, banca, question, answer, opta, optb
                // in the CREATE statement.
                quest.setId(cursor.getInt(0));
                quest.setBANCA(cursor.getString(1));
                quest.setQUESTION(cursor.getString(2));
                quest.setANSWER(cursor.getString(3));
                quest.setOptionA(cursor.getString(4));
                quest.setOptionB(cursor.getString(5));
                // Adding question to list
                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return question list
        return quesList;
    }

    /**
     * Runs once per table creation, from onCreate. Items are inserted in the order listed.
     */
    private void addQuestions() {

        // Arguments are a source label, the prompt and statement separated by a blank line, and
        // three short strings. In this file the last string is "errado" for the third and fifth
        // items and "certo" for the rest.
        Modelo_Quiz q1 = new Modelo_Quiz("CESPE - PRF - Policial Rodoviário Federal 2019", "À luz da Constituição Federal de 1988, julgue o item que se segue, a respeito de direitos e garantias fundamentais e da defesa do Estado e das instituições democráticas.\n" +
                "\n" +
                "A cidadania, a dignidade da pessoa humana e os valores sociais do trabalho e da livre iniciativa encontram-se entre os fundamentos da República Federativa do Brasil.", "certo", "errado", "certo");
        addQuestion(q1);

        Modelo_Quiz q2 = new Modelo_Quiz("CESPE - PGE (PE) - Analista Judiciário 2019", "À luz da Constituição Federal de 1988, julgue o item a seguir.\n" +
                "\n" +
                "O direito de propriedade é constitucionalmente garantido, devendo as propriedades atender a sua função social.", "certo", "errado", "certo");
        addQuestion(q2);

        Modelo_Quiz q3 = new Modelo_Quiz("Quadrix - CRESS (SC) - Agente Fiscal 2019", "Em relação à Constituição Federal de 1988 (CF), julgue o item.\n" +
                "\n" +
                "A liberdade de exercício profissional é ilimitada.", "certo", "errado", "errado");
        // q3 and q4 carry the same source label and prompt but are separate rows with their own
        // ids.
        addQuestion(q3);

        Modelo_Quiz q4= new Modelo_Quiz("Quadrix - CRESS (SC) - Agente Fiscal 2019", "Em relação à Constituição Federal de 1988 (CF), julgue o item.\n" +
                "\n" +
                "Cabe mandado de injunção sempre que a falta de norma regulamentadora torne inviável o exercício dos direitos e das liberdades constitucionais e das prerrogativas inerentes à nacionalidade, à soberania e à cidadania.", "certo", "errado", "certo");
        addQuestion(q4);

        Modelo_Quiz q5= new Modelo_Quiz("CESPE - PRF - Policial Rodoviário Federal 2019", "À luz da Constituição Federal de 1988, julgue o item que se segue, a respeito de direitos e garantias fundamentais e da defesa do Estado e das instituições democráticas.\n" +
                "\n" +
                "Policial rodoviário federal com mais de dez anos de serviço pode candidatar-se ao cargo de deputado federal, devendo, no caso de ser eleito, passar para inatividade a partir do ato de sua diplomação.", "certo", "errado", "errado");
        addQuestion(q5);
    }

    /**
     * Adding new question
     * */
    public void addQuestion(Modelo_Quiz quest) {
        // The id column is omitted, so SQLite fills it in. The other five columns come straight
        // from the getters.
        ContentValues values = new ContentValues();
        values.put(KEY_BANCA, quest.getBANCA());
        values.put(KEY_QUESION, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOptionA());
        values.put(KEY_OPTB, quest.getOptionB());

        // Inserting Row
        myDatabase.insert(TABLE_QUESTION, null, values);
        //2nd argument is String containing nullColumnHack
    }
}
