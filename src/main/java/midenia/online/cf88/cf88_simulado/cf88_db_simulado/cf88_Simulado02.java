/*
 * Keeps five multiple-choice questions on constitutional law in one SQLite file and hands them out
 * as Modelo_Simulado objects. The first open of the helper runs onCreate, which builds the
 * question table and seeds it through addQuestions and addQuestion. rowCount and getAllQuestions
 * then read that table with SELECT *. The field myDatabase is the handle these paths share:
 * onCreate and getAllQuestions assign it, and addQuestion writes through it, so it has to be set
 * before any insert. Raising the version rebuilds the table from the seed list.
 */
package midenia.online.cf88.cf88_simulado.cf88_db_simulado;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import midenia.online.modelos.modelo_simulado.Modelo_Simulado;

public class cf88_Simulado02 extends SQLiteOpenHelper {

    /**
     * The file name keeps this question set in its own database file. The version is compared with
     * the one stored in the file, and a higher value here makes the helper call onUpgrade on the
     * next open.
     */
    private static final String DATABASE_NAME = "cf88_Simulado02";
    private static final int DATABASE_VERSION = 2;

    //nome da tabela
    private static final String TABLE_QUESTION = "question";

    //Com autoincremento, e com o nome ID
    private static final String KEY_ID = "id";
    /**
     * After id, these eight TEXT columns appear in this order in CREATE TABLE. getAllQuestions
     * reads them by position 1 to 8, so adding or reordering a column must be matched there.
     */
    private static final String KEY_BANCA = "banca";
    private static final String KEY_QUESION = "question";
    private static final String KEY_ANSWER = "answer";

    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";
    private static final String KEY_OPTE = "opte";

    /**
     * Handle shared by onCreate, getAllQuestions and addQuestion; it stays null in a new instance
     * until one of the first two has run.
     */
    private SQLiteDatabase myDatabase;

    /**
     * Only records name and version; SQLiteOpenHelper opens the file lazily, on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public cf88_Simulado02(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    //Criando DB, passando parametros do QUESTION_TABLE
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Stored before seeding because addQuestion inserts through this field, not through the db
        // parameter. Calling getWritableDatabase here instead would re-enter the helper while it
        // is still opening the file.
        myDatabase=db;
        final String CREATE_TABLE =
                "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION +
                        " ( "    +   KEY_ID + " INTEGER PRIMARY KEY" + " AUTOINCREMENT, " + KEY_BANCA +
                        " TEXT, "   +KEY_QUESION + " TEXT, " + KEY_ANSWER
                        + " TEXT, "  + KEY_OPTA + " TEXT, "  + KEY_OPTB
                        + " TEXT, "  + KEY_OPTC + " TEXT, "  + KEY_OPTD
                        + " TEXT, "  + KEY_OPTE + " TEXT"+")";

        // onCreate runs only for a file with no stored version, or right after onUpgrade dropped
        // the table, so in those paths this creates the table anew.
        db.execSQL(CREATE_TABLE);
        // SQLiteOpenHelper wraps onCreate in a transaction, so the five seed rows commit together
        // with the new table, and a thrown exception rolls both back.
        addQuestions();
    }

    /**
     * Neither version number is consulted: any upgrade drops every row, including rows added later
     * through addQuestion, then recreates the table and reseeds the same five questions.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);
        onCreate(db);
    }

    //Retornar int para verificar se há questões ou não // Banco vazio? Quantas linhas?
    public int rowCount()
    {
        int row=0;
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        // Asking for the database opens the file, which runs onCreate on first use, so even the
        // very first call counts the seeded rows.
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor cursor=db.rawQuery(selectQuery, null);

        // With five seeded rows this is 5; the cursor is closed once the count is read.
        row=cursor.getCount();
        cursor.close();

        return row;
    }

    public List<Modelo_Simulado> getAllQuestions()
    {
        List<Modelo_Simulado> quesList = new ArrayList<Modelo_Simulado>();
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        // Overwrites the shared handle, so later addQuestion calls write through this one.
        myDatabase=this.getReadableDatabase();
        // On an empty table the cursor has no rows, moveToFirst returns false, and the method
        // returns an empty list rather than null.
        Cursor cursor = myDatabase.rawQuery(selectQuery, null);

        //vai percorrendo todas as questões
        if (cursor.moveToFirst())
        {
            do
            {
                Modelo_Simulado quest = new Modelo_Simulado();
                // Positions follow the CREATE TABLE order because SELECT * returns columns that
                // way: 0 is id, 1 banca, 2 question, 3 answer, and 4 to 8 are options a to e.
                quest.setId(cursor.getInt(0));
                quest.setBANCA(cursor.getString(1));
                quest.setQUESTION(cursor.getString(2));
                quest.setANSWER(cursor.getString(3));
                quest.setOptionA(cursor.getString(4));
                quest.setOptionB(cursor.getString(5));
                quest.setOptionC(cursor.getString(6));
                quest.setOptionD(cursor.getString(7));
                quest.setOptionE(cursor.getString(8));

                //add no final da Lista
                quesList.add(quest);

            } while (cursor.moveToNext());
        }

        // Closed only after the loop, once every row has been copied into its own object.
        cursor.close();

        //retornar toda LISTA de Questões devido ao While
        return quesList;
    }

    //Colocando toda as matérias/ questões
    private void addQuestions()
    {
        // The arguments are the heading, the question text, five options, and then the correct
        // answer copied word for word from one option, here option a. Answers are stored as full
        // option text, not as a letter, so any check must compare whole strings.
        Modelo_Simulado q1 = new Modelo_Simulado("FGV - SEFIN (AL) - Técnico Tributário 2018", "Pedro e Antônio travaram intenso debate a respeito dos " +
                "princípios fundamentais encampados pela Constituição de " +
                "1988, dentre os quais, a forma de Estado adotada.\n\n" +
                "Após intensas reflexões a esse respeito, chegaram à única conclusão " +
                "constitucionalmente correta: a de que a forma de Estado prevista na " +
                "Constituição é a",
                 "a) federativa, caracterizada pela união indissolúvel dos Estados, do Distrito Federal e dos Municípios.",
                 "b) republicana, caracterizada pela outorga do poder ao povo e pelo exercício direto ou por meio de representantes eleitos.",
                 "c) federativa, caracterizada pela união indissolúvel dos Estados, do Distrito Federal, dos Municípios e dos Territórios.",
                 "d) presidencial, em que o Chefe do Poder Executivo é eleito pelo povo, não sendo escolhido entre os parlamentares.",
                 "e) federativa, caracterizada pela união dissolúvel dos Estados, do Distrito Federal, dos Municípios e dos Territórios.", "a) federativa, caracterizada pela união indissolúvel dos Estados, do Distrito Federal e dos Municípios.");
        // Each question is inserted right after it is built, so row order matches the q1 to q5
        // order.
        addQuestion(q1);
        Modelo_Simulado q2 = new Modelo_Simulado("FCC - DPE (AM) - Administração 2018", "A Constituição Federal de 1988 estabelece, como regra geral, que são " +
                "inalistáveis e inelegíveis como eleitores",
                "a) analfabetos.",
                "b) estrangeiros.",
                "c) maiores de 70 anos.",
                "d) maiores de 16 anos e menores de 18 anos.",
                "e) que alegarem motivos de crença religiosa.", "b) estrangeiros.");
        addQuestion(q2);
        Modelo_Simulado q3 = new Modelo_Simulado("FCC - TRT (PE) - Analista Judiciário 2018", "Relativamente à ordem social, a Constituição Federal estabelece que:",
                 "a) as contribuições sociais do empregador, da empresa e da entidade a ela equiparada na forma da lei não poderão ter alíquotas ou bases de cálculo diferenciadas, em razão da atividade econômica, da utilização intensiva de mão de obra, do porte da empresa ou da condição estrutural do mercado de trabalho.",
                 "b) a proposta de orçamento da seguridade social será elaborada de forma integrada pelos órgãos responsáveis pela saúde, previdência social e assistência social, tendo em vista as metas e prioridades estabelecidas na lei de diretrizes orçamentárias, assegurada a cada área a gestão de seus recursos.",
                 "c) nenhum benefício ou serviço da seguridade social poderá ser criado, majorado ou estendido sem a correspondente fonte de custeio total, exceto os que dizem respeito ao direito à saúde.",
                 "d) são isentas de contribuição para a seguridade social as Organizações da Sociedade Civil de Interesse Público, bem como as organizações não governamentais que atendam às exigências estabelecidas em decreto do Presidente da República.",
                 "e) as receitas dos Estados, do Distrito Federal e dos Municípios destinadas à seguridade social constarão dos respectivos orçamentos, integrando, ainda, o orçamento da União.", "b) a proposta de orçamento da seguridade social será elaborada de forma integrada pelos órgãos responsáveis pela saúde, previdência social e assistência social, tendo em vista as metas e prioridades estabelecidas na lei de diretrizes orçamentárias, assegurada a cada área a gestão de seus recursos.");
        addQuestion(q3);
        Modelo_Simulado q4 = new Modelo_Simulado("VUNESP - TJ (RS) - Juiz de Direito Substituto 2018", "A iniciativa popular no processo de reforma da Constituição Federal de 1988",
                "a) não é contemplada pelo texto constitucional vigente, posto que este prevê que todo poder emana do povo, que o exercerá exclusivamente por meio de representantes eleitos.",
                "b) é vedada pelo texto constitucional vigente, que prevê que a participação popular se dará exclusivamente por meio do voto, do plebiscito e do referendo.",
                "c) é prevista expressamente pelo texto constitucional, podendo ser exercida pela apresentação de proposta subscrita por, no mínimo, cinco por cento do eleitorado nacional.",
                "d) não é prevista expressamente pelo texto constitucional, muito embora seja admitida por alguns autores, com fundamento em uma interpretação sistemática da Constituição Federal.",
                "e) é prevista expressamente pelo texto constitucional, podendo ser exercida pela apresentação de proposta subscrita por, no mínimo, um por cento do eleitorado nacional.", "d) não é prevista expressamente pelo texto constitucional, muito embora seja admitida por alguns autores, com fundamento em uma interpretação sistemática da Constituição Federal.");
        addQuestion(q4);
        Modelo_Simulado q5 = new Modelo_Simulado("FGV - Câmara de Salvador (BA) - Analista Legislativo Municipal 2018", "A Constituição da República de 1988, ao tratar das disposições gerais da administração pública, estabelece que:",
                "a) a publicidade dos atos, programas, obras, serviços e campanhas dos órgãos públicos deverá ter caráter educativo, informativo ou de orientação eleitoral e partidária;",
                "b) os vencimentos dos cargos do Poder Legislativo e do Poder Judiciário deverão ser superiores aos pagos pelo Poder Executivo;",
                "c) a vinculação ou equiparação de quaisquer espécies remuneratórias é permitida para o efeito de remuneração de pessoal do serviço público;",
                "d) os acréscimos pecuniários percebidos por servidor público deverão ser computados e acumulados para fins de concessão de acréscimos ulteriores;",
                "e) a administração fazendária e seus servidores fiscais terão, dentro de suas áreas de competência e jurisdição, precedência sobre os demais setores administrativos, na forma da lei.", "e) a administração fazendária e seus servidores fiscais terão, dentro de suas áreas de competência e jurisdição, precedência sobre os demais setores administrativos, na forma da lei.");
        addQuestion(q5);
    }

    /**
     * Requires myDatabase to be set already, by onCreate or getAllQuestions. No id is put, so
     * AUTOINCREMENT numbers the rows; in a freshly created table the five seeds get ids 1 to 5 in
     * call order. SQLiteDatabase.insert signals a failed row by returning -1 instead of throwing,
     * so a failed row does not stop the caller.
     */
    public void addQuestion(Modelo_Simulado quest)
    {
        // Keys are the column names; any column left out of these puts is stored as NULL.
        ContentValues values = new ContentValues();
        values.put(KEY_BANCA,quest.getBANCA());
        values.put(KEY_QUESION, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOptionA());
        values.put(KEY_OPTB, quest.getOptionB());
        values.put(KEY_OPTC, quest.getOptionC());
        values.put(KEY_OPTD, quest.getOptionD());
        values.put(KEY_OPTE, quest.getOptionE());

        // Inserting Row
        myDatabase.insert(TABLE_QUESTION, null, values);
    }
}
