package arch.prinetia.ass;

/**
 * definitons des constantes des noeuds de l'arbre syntaxique
 *
 */
public interface AssParserTreeConstants
{
  /** Id de Start */
  public int JJTSTART = 0;
  /** Id de FinDeLigne */
  public int JJTFINDELIGNE = 1;
  /** Id de Etiquette */
  public int JJTETIQUETTE = 2;
  /** Id de Identificateur */
  public int JJTIDENTIFICATEUR = 3;
  /** Id de Entier */
  public int JJTENTIER = 4;
  /** Id de LigneVide */
  public int JJTLIGNEVIDE = 5;
  /** Id de DirEqu */
  public int JJTDIREQU = 6;
  /** Id de DirWord */
  public int JJTDIRWORD = 7;
  /** Id de DirOrg */
  public int JJTDIRORG = 8;
  /** Id de Instruction */
  public int JJTINSTRUCTION = 9;
  /** Id de Immediat8 */
  public int JJTIMMEDIAT8 = 10;
  /** Id de Immediat16 */
  public int JJTIMMEDIAT16 = 11;
  /** Id de Registre */
  public int JJTREGISTRE = 12;
  /** Id de IndirectRegistre */
  public int JJTINDIRECTREGISTRE = 13;
  /** Id de IndirectImmediat16 */
  public int JJTINDIRECTIMMEDIAT16 = 14;


  /** tableau des noms de tous les Nodes de l'abre syntaxique */
  public String[] jjtNodeName = {
    "Start",
    "FinDeLigne",
    "Etiquette",
    "Identificateur",
    "Entier",
    "LigneVide",
    "DirEqu",
    "DirWord",
    "DirOrg",
    "Instruction",
    "Immediat8",
    "Immediat16",
    "Registre",
    "IndirectRegistre",
    "IndirectImmediat16",
  };
}
