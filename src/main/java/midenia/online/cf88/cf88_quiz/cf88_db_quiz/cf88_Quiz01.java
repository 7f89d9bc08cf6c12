/*
 * Keeps five fixed true-or-false quiz items in a private SQLite file and hands them back as
 * Modelo_Quiz objects. SQLiteOpenHelper runs onCreate the first time the file is opened; onCreate
 * builds the question table and seeds it through addQuestions and addQuestion. When
 * DATABASE_VERSION rises, onUpgrade drops the table and rebuilds it. rowCount and getAllQuestions
 * read the table back. The myDatabase field is the handle shared by the seeding path and the read
 * path.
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

public class cf88_Quiz01 extends SQLiteOpenHelper {
    /**
     * These names are used both in the CREATE TABLE text and as ContentValues keys, so renaming
     * one here changes both places together. The read positions in getAllQuestions are fixed
     * numbers and do not follow a rename.
     */
    private static final String TABLE_QUESTION = "question";
    private static final String KEY_ID = "id";
    private static final String KEY_BANCA = "banca";
    private static final String KEY_QUESION = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    /**
     * addQuestion writes through this handle. onCreate sets it before seeding, and each
     * getAllQuestions call replaces it.
     */
    private SQLiteDatabase myDatabase;
    private static final String DATABASE_NAME = "cf88_Quiz01";
    /**
     * SQLiteOpenHelper compares this value with the version stored in the file. A lower stored
     * version makes the next open call onUpgrade, which wipes the table and seeds it again.
     */
    private static final int DATABASE_VERSION = 3;
//--------------------------------------------------------------------------------------------------
    public cf88_Quiz01(Context context) {
        // The constructor does no disk work. The file is created or upgraded on the first
        // getReadableDatabase or getWritableDatabase call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
//--------------------------------------------------------------------------------------------------
    @Override
    public void onCreate(SQLiteDatabase db) {
        // This assignment must come before addQuestions, because addQuestion inserts through the
        // field and not through the db parameter.
        this.myDatabase = db;
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "+ KEY_BANCA + " TEXT, " + KEY_QUESION
                + " TEXT, " + KEY_ANSWER + " TEXT, "+ KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT )";
        myDatabase.execSQL(sql);

        // SQLiteOpenHelper runs onCreate inside a transaction, so an exception while seeding also
        // rolls back the table creation.
        addQuestions();
    }
//--------------------------------------------------------------------------------------------------
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drop discards every row, including rows added through addQuestion after seeding.
        // onCreate then recreates the table with only the five fixed items.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);
        onCreate(db);
    }
//--------------------------------------------------------------------------------------------------
    public int rowCount()
    {
        int row = 0;
        String sql = "SELECT  * FROM " + TABLE_QUESTION;
        // Opening the database here can itself run onCreate, so on a fresh install the first call
        // returns 5.
        SQLiteDatabase db = this.getWritableDatabase();
        // The cursor is closed once the count is read.
        Cursor cursor = db.rawQuery(sql, null);
        row = cursor.getCount();
        cursor.close();
        return row;
    }
//--------------------------------------------------------------------------------------------------
    public List<Modelo_Quiz> getAllQuestions() {
        List<Modelo_Quiz> quesList = new ArrayList<>();

        String selectAll = "SELECT  * FROM " + TABLE_QUESTION;
        // This reassigns the shared field, so any later addQuestion call uses this handle.
        myDatabase = this.getReadableDatabase();

        Cursor cursor = myDatabase.rawQuery(selectAll, null);

        // On an empty table moveToFirst returns false, and the method returns an empty list rather
        // than null.
        if (cursor.moveToFirst()) {
            do {
                Modelo_Quiz modeloQuestao = new Modelo_Quiz();
                // Indices 0 to 5 follow the column order that SELECT * returns, taken from the
                // CREATE TABLE statement: id, banca, question, answer, opta, optb.
                modeloQuestao.setId(cursor.getInt(0));
                modeloQuestao.setBANCA(cursor.getString(1));
                modeloQuestao.setQUESTION(cursor.getString(2));
                modeloQuestao.setANSWER(cursor.getString(3));
                modeloQuestao.setOptionA(cursor.getString(4));
                modeloQuestao.setOptionB(cursor.getString(5));
                quesList.add(modeloQuestao);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return quesList;
    }
//--------------------------------------------------------------------------------------------------
    private void addQuestions(){
        // Each item passes five strings to the Modelo_Quiz constructor, and addQuestion reads them
        // back through the getters. Which column each string lands in therefore depends on how
        // that constructor maps its arguments.
        Modelo_Quiz q1 = new Modelo_Quiz("CESPE - STM -  Cargos de Nível Superior 2018", "Julgue o item seguinte, relativo à classificação das Constituições e à organização político-administrativa.\n\nO fato de o texto constitucional ter sido alterado quase cem vezes em razão de emendas constitucionais não é suficiente para classificar a vigente Constituição Federal brasileira como flexível.", "certo","errado", "certo");
        addQuestion(q1);

        Modelo_Quiz q2 = new Modelo_Quiz("CESPE - CGM de João Pessoa (PB) - Técnico Municipal de Controle Interno 2018", "Acerca dos princípios, fundamentos e objetivos da Constituição Federal de 1988 (CF), julgue o item a seguir.\n\nConforme o princípio democrático, todo o poder emana do povo, que o exerce diretamente ou por meio de representantes eleitos.", "certo","errado", "certo");
        addQuestion(q2);

        Modelo_Quiz q3 = new Modelo_Quiz("CESPE - CGM de João Pessoa (PB) - Conhecimentos Básicos 2018", "À luz do disposto na Constituição Federal de 1988 (CF), julgue o item a seguir, acerca dos princípios constitucionais e dos direitos fundamentais.\n\nA lei não pode prejudicar o direito adquirido, o ato jurídico perfeito e a expectativa de direito.", "certo","errado", "errado");
        addQuestion(q3);

        Modelo_Quiz q4 = new Modelo_Quiz("CESPE - STJ -  Conhecimentos Básicos 2018", "A respeito do que dispõe a Constituição Federal de 1988 (CF) sobre o regime jurídico da administração pública e o Poder Judiciário, julgue o item seguinte.\n\nNas contratações temporárias autorizadas pela CF, não é obrigatória a aprovação em concurso público.", "certo", "errado", "certo");
        addQuestion(q4);

        Modelo_Quiz q5 = new Modelo_Quiz("MPE (SC) - Promotor de Justiça 2018", "A Constituição Federal estabelece que desde a posse os membros do Congresso Nacional não poderão ser presos, salvo em flagrante de crime inafiançável, caso em que os autos serão remetidos dentro de vinte e quatro horas à Casa respectiva, para que, pelo voto da maioria de seus membros, resolva sobre a prisão.", "certo", "errado", "errado");
        addQuestion(q5);
    }
//--------------------------------------------------------------------------------------------------
    public void addQuestion(Modelo_Quiz quest) {
        // id is left out, so AUTOINCREMENT assigns it. On a new file the five seeded rows get ids
        // 1 to 5.
        ContentValues values = new ContentValues();
        values.put(KEY_BANCA, quest.getBANCA());
        values.put(KEY_QUESION, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOptionA());
        values.put(KEY_OPTB, quest.getOptionB());
        myDatabase.insert(TABLE_QUESTION, null, values);
    }
//--------------------------------------------------------------------------------------------------
}
