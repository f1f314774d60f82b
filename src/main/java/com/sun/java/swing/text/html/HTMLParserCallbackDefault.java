/*
 * Answers each parser callback by building a fixed text label, with the tag name and any text or
 * attribute passed in, and handing it to debugOut, which prints it only while the shared static
 * flag bDoDebug is true. No callback keeps state, returns a value or alters what the parser does,
 * so the printed lines are a trace of the order in which text, whitespace, attributes and tags are
 * reported. Tags reported as a start and end pair print "ActionOpen:" and "ActionClose:" labels,
 * while elements reported as one event, such as img, br or meta, print an "Action:" label.
 */
package com.sun.java.swing.text.html;

 /* This class is a default implementation of the HTMLParserCallback
  * It prints out the items as it encounters them when debug output is on
*/
class HTMLParserCallbackDefault implements HTMLParserCallback {
  /**
   * Static, so one switch governs the output of every instance at once; it is read on each
   * debugOut call, so setting it mid-parse starts or stops printing from the next callback on.
   */
  public static boolean bDoDebug = false;

  /**
   * Character data is printed as given, with no trimming or escaping, so the label shows exactly
   * the text the parser passed.
   */
  public void pcdataAction(String cText)  {
    debugOut("PCDATA:" + cText);
  }

  /**
   * Whitespace is kept apart from PCDATA, so the trace shows where the parser split blank runs
   * from real text; the label's trailing text may look empty when printed.
   */
  public void whitespaceAction(String cText) {
    debugOut("White Space:" + cText);
  }

  /**
   * Name and value are joined into one line, so attributeAction("href", "a.html") prints
   * "Attribute:Name:href:Value:a.html"; a null value is printed by string concatenation as "null".
   */
  public void attributeAction(String cName, String cValue) {
    debugOut("Attribute:Name:" + cName + ":Value:" + cValue);
  }

  /**
   * The generic block callbacks receive the tag name as a parameter, unlike the per-tag methods
   * below whose labels are fixed strings.
   */
  public void blockOpenAction(String cODTag) {
    debugOut("BLOCKOPEN:TAG:" + cODTag);
  }

  /**
   * Pairs with blockOpenAction; nothing here checks that opens and closes match, so an unbalanced
   * document shows up only as an unbalanced trace.
   */
  public void blockCloseAction(String cODTag) {
    debugOut("BLOCKCLOSE:tag:" + cODTag);
  }

  /**
   * From here on each tag has its own method with no arguments, so the label alone names the tag
   * and no attribute data is printed with it.
   */
  public void aOpenAction() {
    debugOut("ActionOpen:A");
  }

  public void aCloseAction() {
    debugOut("ActionClose:A");
  }

  /**
   * Single-event elements like img carry no separate close callback, hence the plain "Action:"
   * prefix.
   */
  public void imgAction() {
    debugOut("Action:img");
  }

  /**
   * Like img, a horizontal rule is reported once with no matching close.
   */
  public void hrAction() {
    debugOut("Action:hr");
  }

  public void fontOpenAction() {
    debugOut("ActionOpen:font");
  }

  public void fontCloseAction() {
    debugOut("ActionClose:font");
  }

  public void iOpenAction() {
    debugOut("ActionOpen:i");
  }

  public void iCloseAction() {
    debugOut("ActionClose:i");
  }

  public void bOpenAction() {
    debugOut("ActionOpen:b");
  }

  public void bCloseAction() {
    debugOut("ActionClose:b");
  }

  public void uOpenAction() {
    debugOut("ActionOpen:u");
  }

  public void uCloseAction() {
    debugOut("ActionClose:u");
  }

  public void strikeOpenAction() {
    debugOut("ActionOpen:strike");
  }

  public void strikeCloseAction() {
    debugOut("ActionClose:strike");
  }

  public void liOpenAction() {
    debugOut("ActionOpen:li");
  }

  public void liCloseAction() {
    debugOut("ActionClose:li");
  }

  public void ulOpenAction() {
    debugOut("ActionOpen:ul");
  }

  public void ulCloseAction() {
    debugOut("ActionClose:ul");
  }

  public void olOpenAction() {
    debugOut("ActionOpen:ol");
  }

  public void olCloseAction() {
    debugOut("ActionClose:ol");
  }

  public void dlOpenAction() {
    debugOut("ActionOpen:dl");
  }

  public void dlCloseAction() {
    debugOut("ActionClose:dl");
  }

  public void ddOpenAction() {
    debugOut("ActionOpen:dd");
  }

  public void ddCloseAction() {
    debugOut("ActionClose:dd");
  }

  public void dtOpenAction() {
    debugOut("ActionOpen:dt");
  }

  public void dtCloseAction() {
    debugOut("ActionClose:dt");
  }

  public void dirOpenAction() {
    debugOut("ActionOpen:dir");
  }

  public void dirCloseAction() {
    debugOut("ActionClose:dir");
  }

  public void menuOpenAction() {
    debugOut("ActionOpen:menu");
  }

  /**
   * The label text differs from the other close labels in letter case, so a search over the trace
   * for close events should not rely on exact case.
   */
  public void menuCloseAction() {
    debugOut("ActionCLose:menu");
  }

  public void htmlOpenAction() {
    debugOut("ActionOpen:html");
  }

  public void htmlCloseAction() {
    debugOut("ActionCLose:html");
  }

  public void headOpenAction() {
    debugOut("ActionOpen:head");
  }

  public void headCloseAction() {
    debugOut("ActionCLose:head");
  }

  public void bodyOpenAction() {
    debugOut("ActionOpen:body");
  }

  public void bodyCloseAction() {
    debugOut("ActionCLose:body");
  }

  public void titleOpenAction() {
    debugOut("ActionOpen:title");
  }

  public void titleCloseAction() {
    debugOut("ActionCLose:title");
  }

  public void preOpenAction() {
    debugOut("ActionOpen:pre");
  }

  public void preCloseAction() {
    debugOut("ActionCLose:pre");
  }

  public void ttOpenAction() {
    debugOut("ActionOpen:tt");
  }

  public void ttCloseAction() {
    debugOut("ActionClose:tt");
  }

  public void bigOpenAction() {
    debugOut("ActionOpen:big");
  }

  public void bigCloseAction() {
    debugOut("ActionClose:big");
  }

  public void smallOpenAction() {
    debugOut("ActionOpen:small");
  }

  public void smallCloseAction() {
    debugOut("ActionClose:small");
  }

  public void blockquoteOpenAction() {
    debugOut("ActionOpen:blockquote");
  }

  public void blockquoteCloseAction() {
    debugOut("ActionClose:blockquote");
  }

  public void emOpenAction() {
    debugOut("ActionOpen:em");
  }

  public void emCloseAction() {
    debugOut("ActionClose:em");
  }

  public void strongOpenAction() {
    debugOut("ActionOpen:strong");
  }

  public void strongCloseAction() {
    debugOut("ActionClose:strong");
  }

  public void varOpenAction() {
    debugOut("ActionOpen:var");
  }

  public void varCloseAction() {
    debugOut("ActionClose:var");
  }

  /**
   * Reported as a single event, like br just below.
   */
  public void basefontAction() {
    debugOut("Action:basefont");
  }

  public void brAction() {
    debugOut("Action:br");
  }

  public void centerOpenAction() {
    debugOut("ActionOpen:center");
  }

  public void centerCloseAction() {
    debugOut("ActionClose:center");
  }

  public void citeOpenAction() {
    debugOut("ActionOpen:cite");
  }

  public void citeCloseAction() {
    debugOut("ActionClose:cite");
  }

  public void kbdOpenAction() {
    debugOut("ActionOpen:kbd");
  }

 public void kbdCloseAction() {
    debugOut("ActionClose:kbd");
  }

 public void subOpenAction() {
    debugOut("ActionOpen:sub");
  }

 public void subCloseAction() {
    debugOut("ActionClose:sub");
  }

 public void supOpenAction() {
    debugOut("ActionOpen:sup");
  }

 public void supCloseAction() {
    debugOut("ActionClose:sup");
  }

 public void dfnOpenAction() {
    debugOut("ActionOpen:dfn");
  }

 public void dfnCloseAction() {
    debugOut("ActionClose:dfn");
  }

 public void codeOpenAction() {
    debugOut("ActionOpen:code");
  }

 public void codeCloseAction() {
    debugOut("ActionClose:code");
  }

 public void sampOpenAction() {
    debugOut("ActionOpen:samp");
  }

 public void sampCloseAction() {
    debugOut("ActionClose:samp");
  }

 public void addressOpenAction() {
    debugOut("ActionOpen:address");
  }

 public void addressCloseAction() {
    debugOut("ActionClose:address");
  }

 public void divOpenAction() {
    debugOut("ActionOpen:div");
  }

 public void divCloseAction() {
    debugOut("ActionClose:div");
  }

 public void mapOpenAction() {
    debugOut("ActionOpen:map");
  }
 public void mapCloseAction() {
    debugOut("ActionClose:map");
  }

 /**
  * area, link, param and input all follow the single-event pattern with an "Action:" label and no
  * close method.
  */
 public void areaAction() {
    debugOut("Action:area");
  }

 public void linkAction() {
    debugOut("Action:link");
  }

 public void paramAction() {
    debugOut("Action:param");
  }

 public void inputAction() {
    debugOut("Action:input");
  }

 public void appletOpenAction() {
    debugOut("ActionOpen:applet");
  }

 public void appletCloseAction() {
    debugOut("ActionClose:applet");
  }

 public void formOpenAction() {
    debugOut("ActionOpen:form");
  }
 public void formCloseAction() {
    debugOut("ActionClose:form");
  }

 public void selectOpenAction() {
    debugOut("ActionOpen:select");
  }

 public void selectCloseAction() {
    debugOut("ActionClose:select");
  }

 public void optionOpenAction() {
    debugOut("ActionOpen:option");
  }

 public void optionCloseAction() {
    debugOut("ActionClose:option");
  }

 public void textareaOpenAction() {
    debugOut("ActionOpen:textarea");
  }

 public void textareaCloseAction() {
    debugOut("ActionClose:textarea");
  }

 public void tableOpenAction() {
    debugOut("ActionOpen:table");
  }

 public void tableCloseAction() {
    debugOut("ActionClose:table");
  }

 public void trOpenAction() {
    debugOut("ActionOpen:tr");
  }

 public void trCloseAction() {
    debugOut("ActionClose:tr");
  }

 public void thOpenAction() {
    debugOut("ActionOpen:th");
  }

 public void thCloseAction() {
    debugOut("ActionClose:th");
  }

 public void tdOpenAction() {
    debugOut("ActionOpen:td");
  }

 public void tdCloseAction() {
    debugOut("ActionClose:td");
  }

 public void captionOpenAction() {
    debugOut("ActionOpen:caption");
  }

 public void captionCloseAction() {
    debugOut("ActionClose:caption");
  }

 /**
  * isindex, base and meta are likewise single events; none of them receives attribute values here.
  */
 public void isindexAction() {
    debugOut("Action:isindex");
  }

 public void baseAction() {
    debugOut("Action:base");
  }

 public void metaAction() {
    debugOut("Action:meta");
  }

 public void styleOpenAction() {
    debugOut("ActionOpen:style");
  }

 public void styleCloseAction() {
    debugOut("ActionClose:style");
  }

 public void scriptOpenAction() {
    debugOut("ActionOpen:script");
  }

 public void scriptCloseAction() {
    debugOut("ActionClose:script");
  }

 /**
  * Static and synchronized on the class, so calls from several instances or threads each print a
  * whole line, one after another.
  */
 public static synchronized void debugOut(String cDebugMsg) {
    // When the flag is false the message string has already been built by the caller, but nothing
    // is written.
    if (bDoDebug == true) {
      System.out.println(cDebugMsg);
    }
  }
}
