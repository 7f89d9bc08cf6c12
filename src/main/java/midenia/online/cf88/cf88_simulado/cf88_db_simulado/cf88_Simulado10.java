/*
 * Builds a local SQLite database holding a single table of multiple-choice questions, fills it
 * with ten fixed questions when the database file is first created, and reads every row back as
 * Modelo_Simulado objects. The database opens lazily: the first call to rowCount or
 * getAllQuestions makes the helper create the file, which runs onCreate, which creates the table
 * and seeds it through addQuestions and addQuestion. The field myDatabase is the state these
 * methods share. onCreate and getAllQuestions set it, and addQuestion writes through it, so
 * addQuestion only works after one of them has run. A version change runs onUpgrade, which drops
 * the table and repeats the creation and seeding.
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

public class cf88_Simulado10 extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade when it opens an existing file
     * created under a lower version, which wipes and reseeds the table.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * Used as the database file name, so each question set kept in its own helper class stays in a
     * separate file.
     */
    private static final String DATABASE_NAME = "cf88_Simulado10";
    /**
     * Shares its text with the question-text column name, which SQLite allows because table names
     * and column names are looked up separately.
     */
    private static final String TABLE_QUESTION = "question";

    //table attr
    private static final String KEY_ID = "id";
    private static final String KEY_BANCA = "banca";
    /**
     * Column holding the question statement; the name is written into the CREATE statement and the
     * insert values, so both stay consistent.
     */
    private static final String KEY_QUESION = "question";
    private static final String KEY_ANSWER = "answer";

    //table op attr
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";
    private static final String KEY_OPTE = "opte";

    /**
     * Shared handle. onCreate sets it to the database the helper passes in, and getAllQuestions
     * replaces it with the readable database. addQuestion inserts through whatever handle it holds
     * at that moment.
     */
    private SQLiteDatabase myDatabase;

    /**
     * Only records the name and version; no file is opened or created until getReadableDatabase or
     * getWritableDatabase is first called.
     */
    public cf88_Simulado10(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase myDatabase) {
        // Must be stored before addQuestions runs, because addQuestion inserts through the field
        // rather than through this parameter; on a fresh install the field would otherwise still
        // be null during seeding.
        this.myDatabase = myDatabase;
        //table create query
        String CREATE_QUEST_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_BANCA + " TEXT, "
                + KEY_QUESION + " TEXT, " + KEY_ANSWER + " TEXT, " + KEY_OPTA + " TEXT, "
                + KEY_OPTB + " TEXT, " + KEY_OPTC + " TEXT, " + KEY_OPTD + " TEXT, "
                + KEY_OPTE + " TEXT" + ")";
        // Column order here fixes the positions read back in getAllQuestions: id 0, banca 1,
        // question 2, answer 3, options A to E at 4 to 8. IF NOT EXISTS keeps the statement from
        // failing if the table is already present.
        myDatabase.execSQL(CREATE_QUEST_TABLE);
        // SQLiteOpenHelper runs onCreate inside a transaction, so the ten seed rows are committed
        // together with the table they belong to.
        addQuestions();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);
        // Calling onCreate after the drop rebuilds the empty table and reseeds the same ten
        // questions, so any rows added later through addQuestion are lost on upgrade.
        onCreate(db); //create tables again
    }

    public int rowCount(){
        String cnt_query = "SELECT  * FROM " + TABLE_QUESTION;
        // Opening the database here is what creates and seeds it on first use, so a first call
        // returns 10 rather than 0.
        SQLiteDatabase dtbase = this.getWritableDatabase();
        Cursor cursor = dtbase.rawQuery(cnt_query, null);
        // The count comes from the cursor over every row of the table rather than from a COUNT
        // query; with only the seed rows it is 10.
        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    public List<Modelo_Simulado> getAllQuestions(){
        List<Modelo_Simulado> list = new ArrayList<Modelo_Simulado>();
        String select_query = "SELECT  * FROM " + TABLE_QUESTION;
        // Overwrites the shared handle, so a later addQuestion call inserts through this
        // connection.
        myDatabase = this.getReadableDatabase();
        // With no ORDER BY, the cursor comes back in whatever order SQLite scans the table.
        Cursor cursor = myDatabase.rawQuery(select_query, null);
        //looping all rows & adding to list
        if (cursor.moveToFirst()) {
            // Runs only when moveToFirst found a row, so an empty table yields an empty list
            // rather than a read from an invalid position.
            do {
                Modelo_Simulado quest = new Modelo_Simulado();
                // Positions follow the column order in the CREATE statement, because SELECT *
                // returns the table's columns in declaration order; adding or reordering columns
                // there shifts every index below.
                quest.setId(cursor.getInt(0));
                quest.setBANCA(cursor.getString(1));
                quest.setQUESTION(cursor.getString(2));
                quest.setANSWER(cursor.getString(3));
                quest.setOptionA(cursor.getString(4));
                quest.setOptionB(cursor.getString(5));
                quest.setOptionC(cursor.getString(6));
                quest.setOptionD(cursor.getString(7));
                quest.setOptionE(cursor.getString(8));

                // Each row becomes a new object, so the list holds one entry per row in cursor
                // order.
                list.add(quest);
            } while (cursor.moveToNext());
        }
        // Closing releases the cursor's window; the returned objects already hold copies of the
        // string values.
        cursor.close();
        return list;
    }

    /**
     * Called only from onCreate, so the seed rows are written once per creation of the table,
     * through the handle onCreate just stored.
     */
    private void addQuestions(){
        // Arguments run in this order: exam source, statement, options a to e, and then the
        // correct answer, whose text matches one option word for word.
        Modelo_Simulado q1 = new Modelo_Simulado(
                "FUNRIO - AL (RR) - Assessor Técnico Legislativo",
                "O Brasil é um dos países mais desiguais do mundo em diversos aspectos, contudo nossa Constituição prega a igualdade formal no Art. 5º.\n\nSendo assim, a seguinte situação é um mecanismo legal de privilégio:",
                "a) todos são iguais perante a lei, sem distinção de qualquer natureza.",
                "b) a lei punirá qualquer discriminação atentatória dos direitos e liberdades fundamentais.",
                "c) proibição de diferença de salários, de exercício de funções e de critério de admissão por motivo de sexo, idade, cor ou estado civil.",
                "d) os Deputados e Senadores, desde a expedição do diploma, serão submetidos a julgamento perante o Supremo Tribunal Federal.",
                "e) ----------",
                "d) os Deputados e Senadores, desde a expedição do diploma, serão submetidos a julgamento perante o Supremo Tribunal Federal."
        );
                // Rows get AUTOINCREMENT ids in call order on a newly created table, so q1 gets id
                // 1.
                addQuestion(q1);
        // Though named q6, this is the second insert and so gets id 2; the variable numbers do not
        // match the stored ids.
        Modelo_Simulado q6 = new Modelo_Simulado(
                "VUNESP - Prefeitura de Suzano (SP) - Guarda Civil Municipal 2018",
                "Nos termos da Constituição Federal, o voto popular",
                "a) deve ser direto, aberto, universal e periódico, com valor igual para todos.",
                "b) é facultativo para os analfabetos; os maiores de sessenta anos; e os maiores de dezesseis e menores de dezoito anos.",
                "c) não pode ser exercido pelos estrangeiros e pelos conscritos, durante o período do serviço militar obrigatório.",
                "d) é um direito que pode ser cassado pela Justiça Eleitoral ou, dependendo do caso, pela Justiça Criminal por decisão transitada em julgado.",
                "e) não pode, a exemplo de todo e qualquer direito político, ser suspenso.",
                "c) não pode ser exercido pelos estrangeiros e pelos conscritos, durante o período do serviço militar obrigatório."
        );
                addQuestion(q6);
        Modelo_Simulado q2 = new Modelo_Simulado(
                "FUNRIO - CGE (RO) - Assistente de Controle Interno",
                "De acordo com a Constituição Federal constituem bens dos Estados as:",
                "a) cavidades naturais subterrâneas.",
                "b) águas superficiais.",
                "c) produções de energia hidráulica.",
                "d) terras indígenas.",
                "e) propriedades quilombolas.",
                "b) águas superficiais."
        );
                addQuestion(q2);
        // Fourth insert, so this question gets id 4.
        Modelo_Simulado q5 = new Modelo_Simulado(
                "VUNESP - IPSM - Procurador 2018",
                "De acordo com as disposições sobre servidores públicos constantes da Constituição Federal de 1988, afirma-se corretamente que",
                "a) a investidura em cargo ou emprego público depende de aprovação prévia em concurso público de provas ou de provas e títulos, de acordo com a natureza e a complexidade do cargo ou emprego, na forma prevista em lei, inclusive para cargo em comissão declarado em lei de livre nomeação e exoneração.",
                "b) as funções de confiança, exercidas exclusivamente por servidores ocupantes de cargo efetivo, e os cargos em comissão, a serem preenchidos por servidores de carreira nos casos, condições e percentuais mínimos previstos em lei, destinam-se apenas às atribuições de direção, chefia e assessoramento.",
                "c) é vedado ao servidor público civil o direito à livre associação sindical.",
                "d) serão estabelecidos por ato do Chefe do Poder Executivo os casos de contratação por tempo determinado para atender a necessidade temporária de excepcional interesse público.",
                "e) a proibição de acumular cargos não abrange servidores ou empregados de autarquias, fundações, empresas públicas, sociedades de economia mista, suas subsidiárias, e sociedades controladas, direta ou indiretamente, pelo Poder Público.",
                "b) as funções de confiança, exercidas exclusivamente por servidores ocupantes de cargo efetivo, e os cargos em comissão, a serem preenchidos por servidores de carreira nos casos, condições e percentuais mínimos previstos em lei, destinam-se apenas às atribuições de direção, chefia e assessoramento."
        );
                addQuestion(q5);
        // Like q1, this question has four real choices and fills option e with a dash line, so
        // every row still gets five option columns.
        Modelo_Simulado q7 = new Modelo_Simulado(
                "FUNRIO - AL (RR) - Administrador",
                "De acordo com a Constituição Federal, no caso da demissão do servidor público estável se tornar inválida, ele será, no seu cargo de origem,",
                "a) reintegrado.",
                "b) reconduzido.",
                "c) aproveitado.",
                "d) remanejado.",
                "e) ----------",
                "a) reintegrado."
        );
                addQuestion(q7);
        Modelo_Simulado q8 = new Modelo_Simulado(
                "VUNESP - PGE (SP) - Procurador do Estado 2018",
                "Assinale a alternativa correta que justifica a classificação da atual Constituição Federal brasileira como rígida.",
                "a) A matéria constante de proposta de emenda rejeitada ou havida por prejudicada não pode ser objeto de nova proposta na mesma legislatura.",
                "b) A Constituição Federal poderá ser emendada mediante proposta exclusiva do Presidente da República; de um terço, no mínimo, dos membros do Congresso Nacional, ou das Assembleias Legislativas das unidades de Federação, manifestando-se, cada uma delas, pela maioria absoluta de seus membros.",
                "c) A proposta de emenda à Constituição deverá ser discutida e votada em cada Casa do Congresso Nacional, em dois turnos, considerando-se aprovada se obtiver, em ambos, três quintos dos votos dos respectivos membros. Será então promulgada pelas Mesas da Câmara dos Deputados e do Senado Federal, com o respectivo número, não estando sujeita à sanção ou ao veto do Presidente da República.",
                "d) Os tratados e convenções internacionais que forem aprovados, via decreto legislativo especial, com o respectivo número, em cada Casa do Congresso Nacional, em dois turnos, por três quintos dos votos dos respectivos membros, serão equivalentes às emendas constitucionais, após a devida sanção ou veto do Presidente da República.",
                "e) A garantia de que somente as normas materialmente constitucionais possam ser submetidas ao processo de reforma via emenda constitucional.",
                "c) A proposta de emenda à Constituição deverá ser discutida e votada em cada Casa do Congresso Nacional, em dois turnos, considerando-se aprovada se obtiver, em ambos, três quintos dos votos dos respectivos membros. Será então promulgada pelas Mesas da Câmara dos Deputados e do Senado Federal, com o respectivo número, não estando sujeita à sanção ou ao veto do Presidente da República."
        );
                addQuestion(q8);
        Modelo_Simulado q9 = new Modelo_Simulado(
                "FUNRIO - CGE (RO) - Assistente de Controle Interno",
                "As competências do Tribunal de Contas, em auxílio ao Poder Legislativo, para o exercício do Controle Externo, de acordo com a Constituição Federal, são as a seguir indicadas, EXCETO:",
                "a) apreciar as contas prestadas anualmente pelo Presidente da República, mediante parecer prévio que deverá ser elaborado em sessenta dias a contar de seu recebimento.",
                "b) julgar as contas dos administradores e demais responsáveis por dinheiros, bens e valores públicos da administração direta e indireta, incluídas as fundações e sociedades instituídas e mantidas pelo Poder Público federal, e as contas daqueles que derem causa a perda, extravio ou outra irregularidade de que resulte prejuízo ao erário público.",
                "c) apreciar, para fins de registro, a legalidade dos atos de admissão de pessoal, a qualquer título, na administração direta e indireta, incluídas as fundações instituídas e mantidas pelo Poder Público, excetuadas as nomeações para cargo de provimento em comissão, bem como a das concessões de aposentadorias, reformas e pensões, ressalvadas as melhorias posteriores que não alterem o fundamento legal do ato concessório.",
                "d) sustar, se não atendido, a execução do ato impugnado, sem comunicar a decisão à Câmara dos Deputados e ao Senado Federal.",
                "e) prestar as informações solicitadas pelo Congresso Nacional, por qualquer de suas Casas, ou por qualquer das respectivas Comissões, sobre a fiscalização contábil, financeira, orçamentária, operacional e patrimonial e sobre resultados de auditorias e inspeções realizadas.",
                "d) sustar, se não atendido, a execução do ato impugnado, sem comunicar a decisão à Câmara dos Deputados e ao Senado Federal."
        );
                addQuestion(q9);
        Modelo_Simulado q3 = new Modelo_Simulado(
                "FCC - TRT (PE) - Analista Judiciário 2018",
                "À luz do que dispõe a Constituição Federal acerca da organização do Poder Judiciário,",
                "a) compete aos próprios Tribunais Regionais do Trabalho a iniciativa da elaboração de projeto de lei que disponha sobre planos de cargos e salários de seus membros, bem como de seus serviços auxiliares.",
                "b) todos os tribunais brasileiros devem observar a regra do “quinto constitucional”, que estabelece que um quinto de seus lugares será composto de membros do Ministério Público e da advocacia.",
                "c) um advogado ou um membro do Ministério Público que for nomeado desembargador de um Tribunal Regional do Trabalho somente adquirirá a vitaliciedade após dois anos de efetivo exercício no cargo.",
                "d) lei complementar, de iniciativa do Congresso Nacional, disporá sobre o Estatuto da Magistratura.",
                "e) compete privativamente aos tribunais propor a criação de novas varas judiciárias.",
                "e) compete privativamente aos tribunais propor a criação de novas varas judiciárias."
        );
                addQuestion(q3);

        // Ninth insert, so this row gets id 9, and q10 after it gets id 10.
        Modelo_Simulado q4 = new Modelo_Simulado(
                "CESGRANRIO - Transpetro - Advogado Júnior 2018",
                "Nos termos da Constituição Federal, a lei que instituir o plano plurianual estabelecerá as diretrizes, objetivos e metas da administração pública federal para as despesas de capital e outras delas decorrentes e para as relativas aos programas de duração continuada de forma",
                "a) disjuntiva",
                "b) regionalizada",
                "c) separada",
                "d) setorial",
                "e) unificada",
                "b) regionalizada"
        );
                addQuestion(q4);

        Modelo_Simulado q10 = new Modelo_Simulado(
                "FCC - TRT (PE) - Analista Judiciário 2018",
                "Segundo a Constituição Federal brasileira, o dever do Estado com a educação será efetivado mediante a garantia de",
                "a) atendimento educacional especializado às pessoas com deficiência, preferencialmente em equipamento de ensino especial.",
                "b) atendimento educacional especializado às pessoas com deficiência, preferencialmente na rede regular de ensino.",
                "c) ensino a distância, para pessoas com locomoção limitada.",
                "d) redução da carga horária para esgotamento da grade escolar.",
                "e) atendimento educacional especializado às pessoas com deficiência, preferencialmente em equipamentos mistos, que permitam a integração social.",
                "b) atendimento educacional especializado às pessoas com deficiência, preferencialmente na rede regular de ensino."
        );
                addQuestion(q10);
    }

    /**
     * Precondition: myDatabase must already be set, by onCreate during creation or by an earlier
     * getAllQuestions call.
     */
    public void addQuestion(Modelo_Simulado quest) {
        // KEY_ID is left out of the values, so SQLite assigns the next AUTOINCREMENT id for each
        // inserted row.
        ContentValues values = new ContentValues();
        values.put(KEY_BANCA, quest.getBANCA());
        values.put(KEY_QUESION, quest.getQUESTION());
        // The answer text is stored in its own column, separate from the five option columns.
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOptionA());
        values.put(KEY_OPTB, quest.getOptionB());
        values.put(KEY_OPTC, quest.getOptionC());
        values.put(KEY_OPTD, quest.getOptionD());
        // Each getter maps to the column of the same meaning. The insert leaves the fields of the
        // passed object unchanged, including its id.
        values.put(KEY_OPTE, quest.getOptionE());

        // Inserting Row
        myDatabase.insert(TABLE_QUESTION, null, values);
    }
}
