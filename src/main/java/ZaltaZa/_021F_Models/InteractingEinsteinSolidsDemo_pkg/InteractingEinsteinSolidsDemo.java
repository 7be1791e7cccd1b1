package ZaltaZa._021F_Models.InteractingEinsteinSolidsDemo_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

// Class: InteractingEinsteinSolidsDemo
public class InteractingEinsteinSolidsDemo extends Model {
	 public InteractingEinsteinSolidsDemoSimulation _simulation = null;
	 public InteractingEinsteinSolidsDemoView     _view     = null;
	 public InteractingEinsteinSolidsDemo         _model    = this;
	 private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
		// Auxiliary methods to collect the Html Page information
		public static void _addHtmlPageInfo(String pageKey,String localeKey,String title,String fileName) {
		  Set<HtmlPageInfo> infoList = __htmlPagesMap.get(pageKey);
		  if (infoList==null) {
		    infoList = new HashSet<HtmlPageInfo>();
		    __htmlPagesMap.put(pageKey,infoList);
		  }
		  LocaleItem locale = LocaleItem.getLocaleItem(localeKey);
		  // Unknown locale keys add nothing, but the empty set is still registered under the page
		  // key.
		  if (locale!=null) infoList.add( new HtmlPageInfo(locale,title,fileName) );
		}
		public static HtmlPageInfo _getHtmlPageClassInfo(String pageKey,LocaleItem locale) {
		  Set<HtmlPageInfo> infoList = __htmlPagesMap.get(pageKey);
		  if (infoList==null) return null;
			HtmlPageInfo defaultPage = null;
			for(HtmlPageInfo info : infoList) {
			if (info.getLocaleItem().isDefaultItem()) defaultPage = info;
			// An exact locale match returns at once. Otherwise the last default-locale entry seen
			// is returned, or null if there is none.
			if (info.getLocaleItem().equals(locale)) return info;
		  }
		  return defaultPage;
		}
		public HtmlPageInfo _getHtmlPageInfo(String pageKey,LocaleItem locale) {
		  return _getHtmlPageClassInfo(pageKey,locale);
		}

	  public static String _getEjsModel()   { return  "/My EJS Thermal Stuff/3021F Models/InteractingEinsteinSolidsDemo.ejs"; }
	  public static String _getModelDirectory() { return "My EJS Thermal Stuff/3021F Models/"; }
    public static java.awt.Dimension _getEjsAppletDimension() {return new java.awt.Dimension(800,1003); }
	  public static Set<String> _getEjsResources()     {
	    Set<String> set = new HashSet<String>();
	    return set;
	  }

   public static boolean _common_initialization(String[] args) {
		String laf = null;
		boolean decorate = true;
		if (args!=null) {
			for(int i=0;i<args.length;i++) {
			// The option's value is the next argument. ++i consumes it so the loop does not read
			// it as an option.
			if (args[i].equals("-_lookAndFeel")) laf = args[++i];
			else if (args[i].equals("-_decorateWindows")) decorate = true;
			else if (args[i].equals("-_doNotDecorateWindows")) decorate = false;
		  }
		}
		if (laf!=null) OSPRuntime.setLookAndFeel(decorate,laf);
		ResourceLoader.addSearchPath(_getModelDirectory());

		// Reset the library path to point to the computer where the EJS model was created
		boolean LibraryPathSet=false;
		try {
			String str = System.getProperty("osp_ejs");
			if (str!=null) {
				LibraryPathSet = true;
				String path = "C:/Program Files/EJS_4.3.7/bin/config/";
				Simulation.setPathToLibrary(path);
			} // if ! null
		} catch (Exception ex) { // if exception
			LibraryPathSet=false;
		} // try catch
		try{
			String screen = System.getProperty("screen");
			// A missing or non-numeric property makes parseInt throw; the exception is ignored,
			// leaving the default screen.
			EjsControl.setDefaultScreen(Integer.parseInt(screen));
			// For example, setDefaultScreen(3) will place all the windows in the third screen available
		}catch(Exception _ex) {}
		// The same library path is set whether or not the property exists.
		if (!LibraryPathSet) {
			String path ="C:/Program Files/EJS_4.3.7/bin/config/";
			Simulation.setPathToLibrary(path);
		}

		_addHtmlPageInfo("Intro Page",           "_default_","Intro Page","./InteractingEinsteinSolidsDemo_Intro 1.html");
    return true;
  }
  public static void main(String[] args) { // Main Method
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    @SuppressWarnings("unused")
    InteractingEinsteinSolidsDemo model = new InteractingEinsteinSolidsDemo(args);

  }
  public static JComponent getModelPane(String[]args, JFrame frame) { // Used to embedd the simulation into other java programs
     if (!_common_initialization(args)) return null;
     InteractingEinsteinSolidsDemo model = new InteractingEinsteinSolidsDemo("plottingFrame",frame,null,null,args,true);
     View view = model._getView();
     return (JComponent) view.getComponent("plottingFrame");
  }
   public InteractingEinsteinSolidsDemo() {
     this(null,null,null,null,null,false);
   }
   public InteractingEinsteinSolidsDemo(String[] args) {
     this(null,null,null,null,args,true);
   }

	public InteractingEinsteinSolidsDemo(String simPanelName,Frame frame,URL _codeBase,LauncherApplet _applet,String[] args,boolean executeOnLoad) {
    // Windows stay hidden while the simulation and view are built and the arguments applied.
    ControlWindow.setKeepHidden(true); // SEE_MAN_VIEW_METHOD
	  __theArguments = args;
	  __theApplet    = _applet;
		NumberFormat numberFormat = NumberFormat.getInstance();
		if (numberFormat instanceof DecimalFormat) { // EJS_PUBLIC_SPRING_SOLUTION
		  ((DecimalFormat)numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
    _simulation = new InteractingEinsteinSolidsDemoSimulation(this,simPanelName,frame,_codeBase,executeOnLoad);
    _view = (InteractingEinsteinSolidsDemoView) _simulation.getView();
		_simulation.processArguments(args);
    ControlWindow.setKeepHidden(false); // SEE_MAN_VIEW_METHOD
  }

		
	  public String _getClassEjsModel()   { return _getEjsModel(); }
	  public Set<String> _getClassEjsResources()     { return _getEjsResources(); }
	  public String _getClassModelDirectory() { return _getModelDirectory(); }
	 
  public View _getView() { return _view; }

  public Simulation _getSimulation() { return _simulation; }

  public int _getPreferredStepsPerDisplay() {return 1; }

  public void _resetModel() {
  _isEnabled_initialization1 = true;
  _isEnabled_evolution1 = true;
  _isEnabled_constraints1 = true;
  QMax = 480; //The Maximum number of units of energy Quanta (q)
  NMax = 300; //Maximum Number of Oscillators in System B
  NAMax = 250; //Maximum Number of atoms in System A
  Qtotal = 9;          // Total # of units of Energy of the Combined System
  QAinit = Qtotal;     // Initial # of units of energy in System A  
  // With the default settings this is 0, since all Qtotal quanta start in A.
  QBinit = Qtotal-QAinit; //Initial # of units of Energy in System B(total - System A)
  // Sized QMax + 1 so any Qtotal up to QMax can be indexed. Only entries 0..Qtotal are filled by
  // InitializeST.
  STotal = new double[QMax+1]; //size for storing data as an array
    for(int i = 0; i < QMax+1; i++){ //populating tha array with data (0 in this case) to ensure array was filled
      STotal[i] = 0;  //populating tha array with data (0 in this case)
    }
  QAArray = new double[QMax+1]; // Energy values of System A
    for(int i = 0; i < QMax+1; i++){ //populating tha array with data (0 in this case)
      QAArray[i] = 0;
    }
  NA = 3; //Number of Oscillators in System A
  OmegaA = new double[QMax+1];  // size for storing data as a 1D array? 
    for(int i = 0; i < QMax+1; i++){ //populating the array with data 0 to ensure it was full
      OmegaA[i] = 0;
    }
  SA = new double[QMax+1]; // size for storing data as a 1D array? 
    for(int i = 0; i < QMax+1; i++){ //populating tha array with data (0 in this case) to ensure array was filled
      SA[i] = 0;  //populating tha array with data (0 in this case)
  }
  TA = new double[QMax+1]; // size for storing data as a 1D array? 
    for(int i = 0; i < QMax+1; i++){ //populating tha array with data (0 in this case) to ensure array was filled
      TA[i] = 0;  //populating tha array with data (0 in this case)
  }
  QA = Qtotal;  // Setting QA Initial Value
  NB = 3;       //Number of Oscillators in System B
  OmegaB = new double[QMax+1]; //  Array to store Omega for System B
  for(int i = 0; i < QMax+1; i++){ //populating tha array with data (0 in this case) to ensure array was filled
    OmegaB[i] = 0; 
  }
  SB = new double[QMax+1]; //  Array to store Entropy for System B
    for(int i = 0; i < QMax+1; i++){ //populating tha array with data (0 in this case)
      SB[i] = 0;  
  }
  TB = new double[QMax+1]; //  Array to store Temperature for System B
    for(int i = 0; i < QMax+1; i++){ //populating tha array with data (0 in this case) to ensure array was filled
      TB[i] = 0;   
  }
  QB = 0; // Units of Energy of System B
  t = 0;
  // Refilled for each table row in InitializeST.
  dataRow = new double[6]; // One row of the data table (6 columns)
    
  showTemperature = true; // Must be one of the Button Booleans for showing temperature or not : Default true
  showEntropyEvolve = false; // Must be one of the Button Booleans for showing  Entropy evolution: Default false
  showEvolve = true; // Must be one of the Button Booleans for showing evolution: Default true
  showAEvolve = true; // Must be one of the Button Booleans for showing A evolution : Default true
  showBEvolve = false; // Must be one of the Button Booleans for showing B evolution: Default false
  showABEvolve = false; // Must be one of the Button Booleans for showing AB evolution: Default false
  
  DisplayHistograms = true;
  delta = 0;
  dqA = 0;
  p = 0; // first intialized to zero
  outbounds = true;
  StatisticsA = new DescriptiveStatistics(); // Statistics for System A
  StatisticsB = new DescriptiveStatistics(); // Statistics for System B
  }

  // Method contents for _initializeModel of Solver InteractingEinsteinSolidsDemo
  public void _initializeSolvers() {
  }
  public void _initializeModel() {
  __shouldBreak = false;
  if (_isEnabled_initialization1) _initialization1();
  if (__shouldBreak) return;
  _initializeSolvers();
  }
  // Method contents for _automaticResetSolvers of Solver InteractingEinsteinSolidsDemo
  public void _automaticResetSolvers() {
  }

  // Method contents for _resetSolvers of Solver InteractingEinsteinSolidsDemo
  
  public void _resetSolvers() {
  }
// Method contents for _stepModel of Solver InteractingEinsteinSolidsDemo
  public void _stepModel() {
  __shouldBreak = false;
  if (_isEnabled_evolution1) _evolution1();
  if (__shouldBreak) return;
  }


  // Method contents for _updateModel of Solver InteractingEinsteinSolidsDemo
  public void _updateModel() {
  __shouldBreak = false;
  if (_isEnabled_constraints1) _constraints1();
  if (__shouldBreak) return;
  

  }

  // Method contents for _freeMemory of Solver InteractingEinsteinSolidsDemo
  public void _freeMemory() {
  // Set to null any refernces to memory allocations for Arrays and Collections 
  STotal = null;
  QAArray = null;
  OmegaA = null;
  SA = null;
  TA = null;
  OmegaB = null;
  SB = null;
  TB = null;
  dataRow = null;

  // Do the actual freeing of memory by the Virtual Machine
  System.gc();
  }

  // Variable declarations
  public int QMax = 480; //The Maximum number of units of energy Quanta (q)
  public int NMax = 300; //Maximum Number of Oscillators in System B
  public int NAMax = 250; //Maximum Number of atoms in System A
  public int Qtotal = 9;          // Total # of units of Energy of the Combined System
  public int QAinit = Qtotal;     // Initial # of units of energy in System A  
  public int QBinit = Qtotal-QAinit; //Initial # of units of Energy in System B(total - System A)
  public double[] STotal; //size for storing data as an array
  public double[] QAArray; // Energy values of System A
  public int NA = 3; //Number of Oscillators in System A
  public double[] OmegaA; // size for storing data as a 1D array? 
  public double[] SA; // size for storing data as a 1D array? 
  public double[] TA; // size for storing data as a 1D array? 
  public int QA = Qtotal;  // Setting QA Initial Value
  public int NB = 3;       //Number of Oscillators in System B
  public double[] OmegaB; //  Array to store Omega for System B
  public double OmegaTotal; // Total Multiplicity of both Systems
  public double[] SB; //  Array to store Entropy for System B
  public double[] TB; //  Array to store Temperature for System B
  public int QB = 0; // Units of Energy of System B
  public int t = 0;
  public double dataRow[]; // One row of the data table (6 columns)
    
  public boolean showTemperature = true; // Must be one of the Button Booleans for showing temperature or not : Default true
  public boolean showEntropyEvolve = false; // Must be one of the Button Booleans for showing  Entropy evolution: Default false
  public boolean showEvolve = true; // Must be one of the Button Booleans for showing evolution: Default true
  public boolean showAEvolve = true; // Must be one of the Button Booleans for showing A evolution : Default true
  public boolean showBEvolve = false; // Must be one of the Button Booleans for showing B evolution: Default false
  public boolean showABEvolve = false; // Maybe not needed
  
  public boolean DisplayHistograms = true;
  public int delta = 0;
  public int dqA = 0;
  public int TrialQA;     // Proposed energy of System A
  public double p = 0; // first intialized to zero
  public boolean outbounds = true;
  public DescriptiveStatistics StatisticsA; // Statistics for System A
  public DescriptiveStatistics StatisticsB; // Statistics for System B
  
  
  

  // Variable for conditional execution of initialization1
  private boolean _isEnabled_initialization1 = true;
  // Variable for conditional execution of evolution1
  private boolean _isEnabled_evolution1 = true;
  // Variable for conditional execution of constraints1
  private boolean _isEnabled_constraints1 = true;
  static {
    // Runs at class initialization, so the page map exists before _common_initialization calls
    // _addHtmlPageInfo.
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorUtil();
    __htmlPagesMap   = new HashMap<String,Set<HtmlPageInfo>>();
  }

  public void _setPageEnabled(String fullName,boolean enabled) {
    boolean pageFound= false;
    if ("Initialization Page".equals(fullName))  { pageFound=true; _isEnabled_initialization1 = enabled; }
    if ("Evol Page".equals(fullName))  { pageFound=true; _isEnabled_evolution1 = enabled; }
    if ("FixRel Page".equals(fullName))  { pageFound=true; _isEnabled_constraints1 = enabled; }
    // Unknown page names change nothing and are only logged.
    if (!pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+fullName);
  }

  // Methods for page _initialization1 of solver InteractingEinsteinSolidsDemo
  public void _initialization1() {
  InitializeST(); // initialize entropy and temperature values for each system, and the sum of both
  
  } 

  // Methods for page evolution1 of solver . This is the stepping forward where the experiment runs
  
  public void _evolution1() {
  // The first step after a reset reloads the initial energies and records them at t = 0 in the
  // traces, histograms and statistics. The sample count therefore includes the starting state.
  if (t ==0){
    QA = QAinit;
    QB = QBinit;   
    _view.QATrace.addPoint(t,QA);  // Red graph
    _view.QBTrace.addPoint(t,QB);  // Red Graph
  // SB, like OmegaB and TB, is indexed by A's energy, so SB[QA] is B's entropy when A holds QA.
  _view.STrace.addPoint(t,SA[QA]+SB[QA]);  
  

  
  _view.EnergyHistogramA.append(QA);
  _view.EnergyHistogramB.append(QB);
  StatisticsA.addValue(QA); 
  StatisticsB.addValue(QB); 
  
  }
  // The step range grows with the total energy. Example: Qtotal = 9 gives 4 + 0 = 4, and Qtotal =
  // 480 gives 4 + 24 = 28.
  delta = 4+(int) (0.05*Qtotal);
    // The loop below ends only once QA + dqA lies in 0..Qtotal. With QA already in that range a
    // zero step always qualifies, so QA must be within the current Qtotal before stepping.
    outbounds = true;
    // propose a random energy transfer until it stays within 0..Qtotal
    while(outbounds){
      // The cast truncates toward zero, so with delta = 4 the result is mostly -3..3, and 0 covers
      // twice the width of any other value. -4 appears only when Math.random() returns exactly 0.
      // A zero step is a valid proposal that leaves QA where it is.
      dqA = (int) (delta*(2*Math.random()-1));
      TrialQA = QA+dqA; 
      if(TrialQA >= 0 && TrialQA <= Qtotal){
        outbounds = false;  // outbounds is now false
      }
    }

    // Metropolis ratio of the combined multiplicities. Both arrays are indexed by A's energy, so
    // OmegaB[TrialQA] already means B holding Qtotal - TrialQA. Example with NA = NB = 3, Qtotal =
    // 9: moving from qA = 9 (55 × 1 = 55) to qA = 5 (21 × 15 = 315) gives p ≈ 5.7, so the move is
    // always accepted; the reverse move gives p ≈ 0.17.
    p = (OmegaA[TrialQA]*OmegaB[TrialQA])/(OmegaA[QA]*OmegaB[QA]);
    //probability of accepting the new randomly proposed state
    boolean accept;
    if(p >= 1){
      accept = true;
    }else{
      if(Math.random() <= p){
        accept = true;
      }else{
        accept = false;
      }
    }
    // A rejected move leaves QA unchanged, and the unchanged state is still recorded below.
    // Counting it again is what makes the histogram follow OmegaA·OmegaB.
    if(accept){
      QA = TrialQA; // new
      QB = Qtotal - TrialQA;
     
    }
  t++;
  // time steps are going on above
  
  
  
  _view.EntropyA.clear();
  _view.EntropyB.clear();
  _view.EntropyTotal.clear();
  _view.TempA.clear();
  _view.TempB.clear();      
  _view.QATrace.addPoint(t,QA);  // Red graph
  _view.QBTrace.addPoint(t,QB);  // Red Graph
  _view.TempAEvolutionTrace.addPoint(t,TA[QA]);
  // TB[QA] rather than TB[QB], following the indexing by A's energy.
  _view.TempBEvolutionTrace.addPoint(t,TB[QA]);
  _view.STrace.addPoint(t,SA[QA]+SB[QA]);
  _view.EntropyA.addPoint(QA,SA[QA]);
  _view.EntropyB.addPoint(QA,SB[QA]);
  _view.EntropyTotal.addPoint(QA,SA[QA]+SB[QA]);
  _view.TempA.addPoint(QA,TA[QA]);
  _view.TempB.addPoint(QA,TB[QA]);  

  _view.EnergyHistogramA.append(QA);
  _view.EnergyHistogramB.append(QB);
  StatisticsA.addValue(QA); 
  StatisticsB.addValue(QB); 
  
  // Number of recorded states, including the one at t = 0. Scaling the exact probabilities by it
  // lets the analytic curves overlay the histogram counts.
  int dataSize = (int) StatisticsA.getN();

    _view.AnalyticTraceA.clear();
    _view.AnalyticTraceB.clear();
      // OmegaTotal, the multiplicity of one solid with NA + NB oscillators, equals the sum of
      // OmegaA[n]·OmegaB[n] over n while the exact formula is used, so these points add up to
      // dataSize. Example: NA = NB = 3, Qtotal = 9 gives OmegaTotal = 2002, and n = 9 gets a share
      // of 55/2002 ≈ 2.7%.
      for (int n=0; n<=Qtotal; n++) {
      _view.AnalyticTraceA.addPoint(n,dataSize*OmegaA[n]*OmegaB[n]/OmegaTotal);
      _view.AnalyticTraceB.addPoint(Qtotal-n,dataSize*OmegaA[n]*OmegaB[n]/OmegaTotal);
     }   
  
  }

// Methods for page constraints1 of solver . Keeps the initial energy of System B consistent with Qtotal and QAinit
  public void _constraints1() {

  // Runs on every update so that QBinit + QAinit always equals Qtotal, whatever changed Qtotal or
  // QAinit.
  QBinit = Qtotal - QAinit;
 
  
}





  public void InitializeST(){   
  _view.resetTraces();
  InitializeHistograms();
    t=0;
  double normalization = 0;
  // Used by the evolution step. The initial analytic curves and the table below use the summed
  // normalization instead.
  OmegaTotal = EinsteinSolidMultiplicity(Qtotal,NA+NB);
  
  for(int qA = 0; qA <= Qtotal; qA++){ // using Qtotal to be the energy of all the Systems
      QAArray[qA] = qA;
      OmegaA[qA] = EinsteinSolidMultiplicity(qA,NA);  // System A
      OmegaB[qA] = EinsteinSolidMultiplicity(Qtotal - qA,NB); // System B
      // Sum of OmegaA·OmegaB over all splits. Dividing by it makes the table's probabilities add
      // to 100%.
      normalization = normalization + OmegaA[qA] * OmegaB[qA]; // sum of the combined multiplicities
      SA[qA] = Math.log(OmegaA[qA]); // Log(Multiplicity) = Entropy using Boltzman Constant 
      SB[qA] = Math.log(OmegaB[qA]);
      STotal[qA] = SA[qA] + SB[qA];
      _view.EntropyATrace.addPoint(QAArray[qA],SA[qA]); // Entropy curve for system A
      _view.EntropyBTrace.addPoint(QAArray[qA],SB[qA]); // Entropy curve for system B
      _view.EntropyTotalTrace.addPoint(QAArray[qA],STotal[qA]); // Entropy curve for both
  }
  
  
  _view.DataTable.clear();
  for(int qA = 0; qA <= Qtotal; qA++){
      _view.AnalyticTraceA.addPoint(qA,OmegaA[qA]*OmegaB[qA]/normalization); // analytical plots for System A
      _view.AnalyticTraceB.addPoint(Qtotal - qA,OmegaA[qA]*OmegaB[qA]/normalization); // analytical plots for System B flipped for combined
      dataRow[0] = qA;
      dataRow[1] = Qtotal - qA;
      dataRow[2] = SA[qA];
      dataRow[3] = SB[qA];
      dataRow[4] = SA[qA] + SB[qA];
      dataRow[5] = OmegaA[qA]*OmegaB[qA]/normalization*100.0;
      _view.DataTable.appendRow(dataRow);

     } 
     // Temperature from finite differences of the entropy; the end points use one-sided differences
     TA[0]  = 1/ (SA[0+1] - SA[0]);
    // 1/T = dS/dq with k = 1 and one energy quantum as the unit. B's sign is flipped because its
    // arrays run over A's energy: raising qA lowers qB. Example with NA = 3: SA[1] - SA[0] = ln 3,
    // so TA[0] ≈ 0.91.
    TB[0]  = -1/ (SB[0+1] - SB[0]);
    _view.TempATrace.addPoint(0,TA[0]); 
    _view.TempBTrace.addPoint(0,TB[0]);
    // Needs Qtotal ≥ 1 so that Qtotal - 1 is a valid index; the Qtotal field clamps Qtotal to at
    // least 1.
    TA[Qtotal]  = 1/ (SA[Qtotal]  - SA[Qtotal-1]);
    TB[Qtotal]  = -1/ (SB[Qtotal]  - SB[Qtotal-1]);
    _view.TempATrace.addPoint(Qtotal,TA[Qtotal]); 
    _view.TempBTrace.addPoint(Qtotal,TB[Qtotal]);

    for(int i = 1; i <= Qtotal-1; i++){
      // Central difference over two quanta, hence the 2 in the numerator. With NA = 1 every SA is
      // 0, and these divisions give Infinity.
      TA[i] = 2/ (SA[i+1] - SA[i-1]);
				TB[i] = -2/ (SB[i+1] - SB[i-1]);
     _view.TempATrace.addPoint(i,TA[i]);
     _view.TempBTrace.addPoint(i,TB[i]);
    }



   
     // Markers for the starting state. QAinit must already lie in 0..Qtotal.
     _view.TempA.addPoint(QAinit,TA[QAinit]);
     _view.TempB.addPoint(QAinit,TB[QAinit]);
    _view.EntropyA.addPoint(QAinit,SA[QAinit]); // putting entropy points into the entropy
    _view.EntropyB.addPoint(QAinit,SB[QAinit]); // putting entropy points into the entropy plot
   
}

public void InitializeHistograms(){    
  StatisticsA.clear();
  StatisticsB.clear();

  _view.EnergyHistogramA.clear();
  _view.EnergyHistogramB.clear();
}



// Factorial as a double, used for calculating Omega
public double Factorial(int n){
  // Returns 1 for n ≤ 1, so 0! = 1 as the multiplicity formula requires. Recursion depth grows
  // with n, and a double holds n! only up to n = 170; beyond that the product is Infinity.
  if (n <= 1){
    return 1;
  }
  return n * Factorial(n-1);
}


// Multiplicity of an Einstein solid with q units of energy and N oscillators
public double EinsteinSolidMultiplicity(int q, int N){
		int largeNumber = 90; // threshold above which Stirling's approximation is used
		// When q or N is at or above the threshold, Stirling's formula is applied in logarithms to
		// that large factorial so it is never formed. Any small factorial is still computed
		// exactly.
		if (q >= largeNumber && N >= largeNumber) { // if q is > large and N is greater
			// Striling Approximation for both Factorials
			// e^(...)
			return Math.exp((q+N-1+.5)*Math.log(q+N-1) 
					- .5*Math.log(2*Math.PI) -(q+.5)*Math.log(q) - (N-1+.5)*Math.log(N-1));
		} else if (q >= largeNumber) { // if q is > large and N is not
			// Striling Approximation for first factorial
			return Math.exp((q+N-1+.5)*Math.log(q+N-1) -(N-1) - (q+.5)*Math.log(q))/Factorial(N-1) ;
		} else if (N >=largeNumber){ // if only N is large
			// Striling Approximation for second factorial
			return Math.exp((q+N-1+.5)*Math.log(q+N-1) 
					- q - (N-1+.5)*Math.log(N-1))/Factorial(q);
		} else { // both small: exact formula
			// Exact count of ways to place q quanta among N oscillators, C(q+N-1, q). Example: q =
			// 9, N = 3 gives 11!/(9!·2!) = 55. Built up as C(q+i, i) for i = 1..N-1, since
			// (q+N-1)! overflows past 170 even when q and N are both small.
			double ways = 1;
			for (int i = 1; i < N; i++) ways = ways*(q+i)/i;
			return ways;
		}
}



  public void _method_for_NAField_action() {
  if (NA > NAMax){NA = NAMax;} 
  InitializeST();
    _pause(); // pauses animation
    DisplayHistograms = false; // Remove Histograms
    showEvolve = false; // Remove Evolution


  }
  public void _method_for_NBField_action() {
  if (NB > NMax){NB = NMax;}
  InitializeST();
  _pause(); // pauses animation
    DisplayHistograms = false; // Remove Histograms
    showEvolve = false; // Remove Evolution


  }
  public void _method_for_QTotalSlider_pressaction() {
    _pause(); // pauses animation
    // clear all the traces
    _view.resetTraces(); 
    DisplayHistograms = false; // Remove Histograms
    showEvolve = false; // Remove Evolution


  }
  /**
   * Keeps QAinit within the new total while the slider moves, so lookups indexed by QAinit stay
   * inside the entries InitializeST fills.
   */
  public void _method_for_QTotalSlider_dragaction() {
    if (QAinit>Qtotal){
      QAinit = Qtotal;
    }
   
  }
  public void _method_for_QTotalSlider_action() {
    InitializeST(); // Total units of Energy
    _pause(); // pauses animation

  }
  public void _method_for_QTotalField_action() {
    // The arrays hold QMax + 1 entries, so Qtotal in 1..QMax keeps every index 0..Qtotal valid.
    // The lower bound keeps the one-sided temperature differences in range.
    if (Qtotal < 1){
      Qtotal = 1;
    }else if(Qtotal > QMax){
      Qtotal = QMax;
    }
      if (QAinit>Qtotal){
        QAinit = Qtotal;
      }
    InitializeST();
    _pause(); // pauses animation
    DisplayHistograms = false; // Remove Histograms
    showEvolve = false; // Remove Evolution

  }

  public void _method_for_QAInitialSlider2_pressaction() {
    //pausing simulation
    _pause(); 
    _view.QATrace.clear(); 
    _view.TempAEvolutionTrace.clear(); 
    _view.QBTrace.clear();
    _view.TempBEvolutionTrace.clear(); 
    _view.EntropyA.clear(); // When ED drops it creates a point for tangent line
    _view.EntropyB.clear(); 
    _view.EntropyTotal.clear();
    _view.TempA.clear();
    _view.TempB.clear(); 
    InitializeHistograms();
    DisplayHistograms = false; // Remove Histograms
    showEvolve = false; // Remove Evolution

  }
  public void _method_for_QAInitialSlider2_action() {
    _view.TempA.addPoint(QAinit,TA[QAinit]);
    _view.TempB.addPoint(QAinit,TB[QAinit]);
    _view.EntropyA.addPoint(QAinit,SA[QAinit]); // Putting the stars at the corresponding tangent line stuff
    _view.EntropyB.addPoint(QAinit,SB[QAinit]);
    _view.EntropyTotal.addPoint(QAinit,SA[QAinit]+SB[QAinit]);
 

    // Setting t back to 0 makes the next step reload QA and QB from the initial values and record
    // them as the first point.
    t=0;
    QA = QAinit; 
    QB = QBinit;
  _pause(); 

  }
  public void _method_for_InitialQAField2_action() {
    _pause(); 
    _view.QATrace.clear(); 
    _view.TempAEvolutionTrace.clear(); 
    _view.QBTrace.clear();
    _view.TempBEvolutionTrace.clear(); 
    _view.EntropyA.clear(); // When ED drops it creates a point for tangent line
    _view.EntropyB.clear(); 
    _view.EntropyTotal.clear();
    _view.TempA.clear();
    _view.TempB.clear(); 
    InitializeHistograms();
    // Clamp before indexing the arrays with QAinit. QBinit is recomputed so the two initial
    // energies add to Qtotal.
    if (QAinit>Qtotal){
       QAinit = Qtotal;
    }else if(QAinit < 0){
        QAinit = 0;
    }
    QBinit = Qtotal-QAinit;
    _view.TempA.addPoint(QAinit,TA[QAinit]);
    _view.TempB.addPoint(QAinit,TB[QAinit]);
    _view.EntropyA.addPoint(QAinit,SA[QAinit]); // Putting the stars at the corresponding tangent line
    _view.EntropyB.addPoint(QAinit,SB[QAinit]);
    _view.EntropyTotal.addPoint(QAinit,SA[QAinit]+SB[QAinit]);
    


  
    t=0;
    QA = QAinit; 
    QB = QBinit;

    _pause(); 
    DisplayHistograms = false; // Remove Histograms
    showEvolve = false; // Remove Evolution
   
  }
  public String[] _method_for_DataTable_columnNames() {
    String[] s = { "", "qA", "qB","Entropy of A", "Entropy of B", "Total Entropy"  , "Probability (%)"};
  return s;
  }
  public String[] _method_for_DataTable_columnFormat() {
    String[] s = { "", "##.", "##.", "##.##", "##.##",  "##.##" ,  "##.####" };
  return s;
  }
  public void _method_for_PlayPauseButton2_actionOn() {
    _play();

  }
  public void _method_for_PlayPauseButton2_actionOff() {
    _pause(); 
  }
  public void _method_for_StepButton_action() {
    _step();
  }
  public void _method_for_ResetButton_action() {
    //pausing simulation
    _pause(); 
    _view.QATrace.clear(); 
    _view.TempAEvolutionTrace.clear(); 
    _view.QBTrace.clear();
    _view.TempBEvolutionTrace.clear(); 
    _view.EntropyA.clear(); // When ED drops it creates a point for tangent line
    _view.EntropyB.clear(); 
    _view.EntropyTotal.clear();
    _view.TempA.clear();
    _view.TempB.clear(); 
    InitializeHistograms();
    // Same clamp as the initial-energy field, applied before the arrays are indexed with QAinit.
    if (QAinit>Qtotal){
      QAinit = Qtotal;
    }else if(QAinit < 0){
      QAinit = 0;
    }
    QBinit = Qtotal-QAinit;
    _view.TempA.addPoint(QAinit,TA[QAinit]);
    _view.TempB.addPoint(QAinit,TB[QAinit]);
    _view.EntropyA.addPoint(QAinit,SA[QAinit]); // Putting the stars at the corresponding tangent line
    _view.EntropyB.addPoint(QAinit,SB[QAinit]);
    _view.EntropyTotal.addPoint(QAinit,SA[QAinit]+SB[QAinit]);

    t=0;
    QA = QAinit; 
    QB = QBinit;

    

  }
  public void _method_for_ShowAButton_actionon() {
    showAEvolve = true;
    showBEvolve = false;
 


  }
  public void _method_for_ShowAButton_actionoff() {
    showAEvolve = false;
  }
  public void _method_for_ShowBButton_actionon() {
    showBEvolve = true;
    showAEvolve = false;
  }
  public void _method_for_ShowBButton_actionoff() {
    showBEvolve = false;
  }
  public void _method_for_ShowBothButton_actionon() {
    showAEvolve = true;
    showBEvolve = true;

  }

  /**
   * Half a step of margin past the latest time.
   */
  public double _method_for_EnergyEvolutionPlottingPanel_maximumX() {
	  return t + 0.5;
  }

  public double _method_for_EnergyEvolutionPlottingPanel_maximumY() {
    return Qtotal+1;
  }
  public double _method_for_field_variable() {
    return StatisticsA.getN(); // number of recorded values
  }

  public void _method_for_ClearHistogramButton_action() {
    InitializeHistograms(); // "clear histogram"
  }
  /**
   * Bins are centred on integer energies, so the extra half unit is needed to show the bar at
   * Qtotal.
   */
  public double _method_for_HistogramPanelA_maximumX() {
    return Qtotal+0.5; 
  }
  public double _method_for_EnergyAAverageField2_variable() {
    // NaN until the first value is recorded.
    return StatisticsA.getMean();
  }  

  public double _method_for_UncertaintyEnergyAField2_variable() {
    // Commons Math gives the bias-corrected sample variance, which is 0 for one value and NaN
    // before any value is recorded.
    return Math.sqrt(StatisticsA.getVariance());
  }  

  public double _method_for_HistogramPanelB_maximumX() {
    return Qtotal+0.5; 
  }
  public double _method_for_EnergyBAverageField2_variable() {
    return StatisticsB.getMean();
   
  }  
  public double _method_for_UncertaintyEnergyBField2_variable() {
    return Math.sqrt(StatisticsB.getVariance());
  }
  public double _method_for_EntropyEvolutionPlottingPanel_maximumX() {
    return t + 0.5;
  }
        
}
