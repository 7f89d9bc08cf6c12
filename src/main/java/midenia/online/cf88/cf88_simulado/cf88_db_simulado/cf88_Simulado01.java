/*
 * Stores a five-question practice exam in an SQLite database and returns it as Modelo_Simulado
 * objects. The first open through getReadableDatabase or getWritableDatabase makes
 * SQLiteOpenHelper call onCreate. onCreate creates the question table and seeds it through
 * addQuestions and addQuestion, so later opens find the rows already there. Raising
 * DATABASE_VERSION runs onUpgrade, which drops the table and repeats creation and seeding.
 * getAllQuestions and rowCount read the table back, and the insert path uses the myDatabase field
 * that onCreate and getAllQuestions set.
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

public class cf88_Simulado01 extends SQLiteOpenHelper{
    /**
     * Changing this number makes SQLiteOpenHelper call onUpgrade on the next open of an existing
     * file, which discards and reseeds every row.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "cf88_Simulado01";
    private static final String TABLE_QUESTION = "question";
    private static final String KEY_ID = "id";
    private static final String KEY_QUESION = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_BANCA = "banca";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";
    private static final String KEY_OPTE = "opte";

    /**
     * This is the handle addQuestion writes through. It stays unset until onCreate or
     * getAllQuestions assigns it, so one of those must have run on this instance before
     * addQuestion is called.
     */
    private SQLiteDatabase myDatabase;

    public cf88_Simulado01(Context context) {
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // onCreate runs inside the helper's open call, and addQuestions writes through this field,
        // so it must be set before seeding starts.
        myDatabase = db;
        // The column order here fixes the indexes getAllQuestions reads: id 0, banca 1, question
        // 2, answer 3, and opta to opte 4 to 8.
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION + " ( " +KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            KEY_BANCA +" TEXT, " +
            KEY_QUESION +" TEXT, "+
            KEY_ANSWER +" TEXT, "+
            KEY_OPTA +" TEXT, "+
            KEY_OPTB +" TEXT, "+ KEY_OPTC +" TEXT, "+KEY_OPTD+" TEXT, "+KEY_OPTE+" TEXT)";
        myDatabase.execSQL(sql);
        // Seeding happens in the same call that creates the table, so the five rows exist before
        // the first open returns.
        addQuestions();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Dropping first means the seed rows are inserted fresh. With only CREATE TABLE IF NOT
        // EXISTS, the old table would stay and onCreate would add five more rows beside the old
        // copies.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);
        onCreate(db);
    }

    /**
     * Counts every row by loading the whole result set. The cursor is closed once the count is read.
     */
    public int rowCount()
    {
        int row=0;
        String selectQuery="SELECT  * FROM " + TABLE_QUESTION;
        // Opening the database here can itself trigger onCreate, so on a fresh install the count
        // already includes the five seeded rows.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        row=cursor.getCount();
        cursor.close();
        return row;
    }

    /**
     * Returns one object per row, in whatever order SQLite yields for a SELECT without ORDER BY,
     * or an empty list when the table has no rows.
     */
    public List<Modelo_Simulado> getAllQuestions()
    {
        List<Modelo_Simulado> questionList=new ArrayList<Modelo_Simulado>();
        SQLiteDatabase db=this.getReadableDatabase();
        // Keeps this handle so that later addQuestion calls on the same instance have a database
        // to insert into.
        myDatabase=db;
        String selectQuery="SELECT  * FROM " + TABLE_QUESTION;
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst returns false on an empty result, which skips the loop and leaves the list
        // empty.
        if (cursor.moveToFirst())
        {
            do
            {
                Modelo_Simulado question=new Modelo_Simulado();
                // These indexes rely on SELECT * returning columns in CREATE TABLE order; for
                // example, index 3 is answer and index 8 is opte.
                question.setId(cursor.getInt(0));
                question.setBANCA(cursor.getString(1));
                question.setQUESTION(cursor.getString(2));
                question.setANSWER(cursor.getString(3));
                question.setOptionA(cursor.getString(4));
                question.setOptionB(cursor.getString(5));
                question.setOptionC(cursor.getString(6));
                question.setOptionD(cursor.getString(7));
                question.setOptionE(cursor.getString(8));
                questionList.add(question);
            } while (cursor.moveToNext());
        }
        // Closing releases the cursor only; the database handle stays open and remains in
        // myDatabase.
        cursor.close();
        return questionList;
    }

    /**
     * Each seed passes eight strings: a source label, the statement, five options labelled a) to
     * e), and a final string that repeats one of those options word for word. For example, q2 ends
     * with its option e) again.
     */
    private void addQuestions()
    {
        Modelo_Simulado q1 = new Modelo_Simulado("FCC - TRT (PE) - Analista Judiciário 2018","É correto classificar a Constituição Federal brasileira de 1988, quanto",
            "a) à origem, como outorgada, pois não foi votada e aprovada diretamente pelo povo, mas tão somente por seus representantes.",
            "b) à extensão, como sintética, por abordar, muitas vezes de forma minuciosa, todos os assuntos que os representantes do povo entenderam fundamentais.",
            "c) ao modo de elaboração, como histórica, constituída através de um lento e contínuo processo de formação ao longo do tempo.",
            "d) ao conteúdo, como formal, em razão de ter elegido como critério preponderante o processo de sua formação, e não o conteúdo de suas normas.",
            "e) à alterabilidade, como semirrígida, em razão de algumas matérias exigirem um processo de alteração mais dificultoso do que o exigido para a alteração das espécies normativas infraconstitucionais.",
            "d) ao conteúdo, como formal, em razão de ter elegido como critério preponderante o processo de sua formação, e não o conteúdo de suas normas.");
        addQuestion(q1);

        Modelo_Simulado q2 = new Modelo_Simulado("CESPE - TCM (BA) - Auditor Estadual de Controle Externo 2018","Considerando o disposto na Constituição Federal de 1988 a respeito da competência legislativa em matéria de finanças públicas, assinale a opção em que a espécie normativa é adequada à finalidade proposta.",
            "a) definir valor adicionado objetivando cálculo do repasse de ICMS dos estados aos municípios: lei ordinária",
            "b) estabelecer normas sobre a entrega de recursos do imposto sobre a renda da União ao fundo de participação dos municípios: lei ordinária",
            "c) dispor sobre finanças públicas: medida provisória",
            "d) fixar o orçamento anual: lei delegada",
            "e) abrir crédito extraordinário: medida provisória",
            "e) abrir crédito extraordinário: medida provisória");
        addQuestion(q2);

        Modelo_Simulado q3 = new Modelo_Simulado("FCC - PGE (TO) - Procurador do Estado 2018","De acordo com as normas vigentes da Constituição Federal em matéria de previdência social,",
            "a) professor universitário do sexo masculino, titular de cargo público efetivo, com 55 anos de idade, 25 anos de serviço público, 25 anos de contribuição, há 5 anos no cargo efetivo que atualmente ocupa, preenche todos os requisitos constitucionais para a aquisição da aposentadoria voluntária.",
            "b) ao servidor titular de cargo público efetivo empossado em 2018 não poderá ser concedida aposentadoria em valor superior à remuneração no cargo efetivo em que se der a aposentadoria.",
            "c) é vedado aos Estados legislar sobre o tema, uma vez que a matéria está sujeita à competência legislativa privativa da União.",
            "d) servidor público ocupante exclusivamente de cargo público em comissão, de livre nomeação e exoneração, deve aposentar-se compulsoriamente aos 70 anos de idade ou, na forma da lei complementar, aos 75 anos de idade.",
            "e) servidor público ocupante exclusivamente de cargo público em comissão, de livre nomeação e exoneração, pode optar entre aderir ao Regime Geral da Previdência Social ou ao Regime Próprio de Previdência Social.",
            "b) ao servidor titular de cargo público efetivo empossado em 2018 não poderá ser concedida aposentadoria em valor superior à remuneração no cargo efetivo em que se der a aposentadoria.");
        addQuestion(q3);

        Modelo_Simulado q4 = new Modelo_Simulado("FCC - TRT (PE) - Analista Judiciário 2018",
            "Nos estritos termos da Constituição Federal acerca das funções essenciais à Justiça:",
            "a) O Ministério Público da União tem por chefe o Procurador-Geral de Justiça, nomeado pelo Presidente da República dentre integrantes da carreira, após a aprovação de seu nome pela maioria absoluta dos membros do Senado Federal.",
            "b) Dentre as funções institucionais do Ministério Público está a de prestar consultoria e assessoramento jurídico para o Poder Executivo.",
            "c) Os Procuradores-Gerais de Justiça nos Estados e no Distrito Federal e Territórios poderão ser destituídos por deliberação da maioria absoluta do Poder Legislativo, na forma da lei complementar respectiva.",
            "d) O Ministério Público não poderá requisitar diligências investigatórias, nem a instauração de inquérito policial, haja vista se tratar de atividade privativa de delegados de polícia.",
            "e) Aos membros do Ministério Público junto aos Tribunais de Contas não se aplica a vedação constitucional de participar de sociedade comercial.",
            "c) Os Procuradores-Gerais de Justiça nos Estados e no Distrito Federal e Territórios poderão ser destituídos por deliberação da maioria absoluta do Poder Legislativo, na forma da lei complementar respectiva.");
        addQuestion(q4);

        Modelo_Simulado q5 = new Modelo_Simulado("FGV - TJ (AL) - Analista Judiciário 2018",
            "Em matéria de remuneração de servidores públicos, a Constituição da República de 1988 e a jurisprudência do Supremo Tribunal Federal asseguram que:",
            "a) os vencimentos dos cargos do Poder Legislativo e do Poder Judiciário devem ser iguais ou superiores aos pagos pelo Poder Executivo;",
            "b) a vinculação ou equiparação de quaisquer espécies remuneratórias é permitida, para o efeito de remuneração de pessoal do serviço público;",
            "c) os acréscimos pecuniários percebidos por servidor público serão computados e acumulados, para fins de concessão de acréscimos ulteriores;",
            "d) não cabe ao Poder Legislativo interferir, de qualquer forma, na fixação ou alteração do subsídio de membros do Poder Judiciário, garantida a revisão geral anual;",
            "e) não cabe ao Poder Judiciário, que não tem função legislativa, aumentar vencimentos de servidores públicos, sob o fundamento de isonomia.",
            "e) não cabe ao Poder Judiciário, que não tem função legislativa, aumentar vencimentos de servidores públicos, sob o fundamento de isonomia.");
        addQuestion(q5);

    }
    /**
     * Copies the eight text fields into a ContentValues and inserts a new row. id is left out so
     * that SQLite assigns it by AUTOINCREMENT. Nothing enforces uniqueness on the text columns, so
     * calling this twice with the same question stores two rows.
     */
    public void addQuestion(Modelo_Simulado modeloSimulado) {
        ContentValues values = new ContentValues();
        values.put(KEY_BANCA, modeloSimulado.getBANCA());
        values.put(KEY_QUESION, modeloSimulado.getQUESTION());
        values.put(KEY_ANSWER, modeloSimulado.getANSWER());
        values.put(KEY_OPTA, modeloSimulado.getOptionA());
        values.put(KEY_OPTB, modeloSimulado.getOptionB());
        values.put(KEY_OPTC, modeloSimulado.getOptionC());
        values.put(KEY_OPTD, modeloSimulado.getOptionD());
        values.put(KEY_OPTE, modeloSimulado.getOptionE());
        // The null second argument means no nullColumnHack is given. values always carries eight
        // keys here, so the row is never empty.
        myDatabase.insert(TABLE_QUESTION, null, values);
    }
}
