package ixdelor;

import ccgametools.ImgSpriteProvider;
import ccgametools.SoundProvider;
import ccgametools.SpriteCanvasN;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Zone de dessin generale de jeu
 */
public class ttcanvas extends SpriteCanvasN implements PlateauTrain , MouseListener,MouseMotionListener,ActionListener{
	protected  boolean bquadri=true;
	
	public static final int PHASE_RIEN=0;
	public static final int PHASE_CHOOSE_LEVEL=1;
	public static final int PHASE_WAIT=2;
	public static final int PHASE_JOUE=3;	
	public static final int PHASE_PREPARE_FIN=4;	
	public static final int PHASE_GAME_OVER=5;	
	public final int MSG_GAMEOVER=0;
	public final int MSG_NEWLEVEL=1;

	private  int phase;
	private int level;			// niveau en cours

	public int gamepars[]=new int[3];
	public static final int GAMEPAR_MONEY=0;
	public static final int GAMEPAR_SCORE=1;
	public static final int GAMEPAR_WAVE=2;	// numero de vague

	
	private Image imgdecors=null;		//! image creee dynamiquement (doit etre sauvee entre niveaux)
	public Wagon [] awagons=new Wagon[plateau_size];					//!< les wagons presents sur le plateau
	public Tour [] atours=new Tour[plateau_size];						//!< les tours presentes  sur le plateau


	private int nwagon;					// nbre de wagons presents sur le plateau
	public LevelReader lreader;								//! retient tous les niveaux
	protected Niveau nact;								//! niveau en cour, en tant que class

	private Wagon wagtrav;
	private StringBuffer swave=new StringBuffer(20);			//! vague de wagon
	private int nwave;									//! nombre de vagues par niveau
	private int twave;									//! nombre de wagons par vague
	private long timewave;								//! heure de creation prochaine vague
	private long timeact;								// horloge
	private long wavedelai=20000;						// duree pour generation pvague
	private Vector<Tour> tourvec=new Vector<Tour>();										//!< les tours presentes  sur le plateau
	private Tour tourtrav;
	public Tunnel entree=null;								//!<tunnel d'aprovisionnement
	public Ville jville=null;						//!< pointe sur la ville
	private InfoSprite infogold=null;;								//!< affichage somme disponible
	private UpMessageSprite ums=null;									//!< les messages d'info
	public Point ptouch=new Point();						//!< derniere position de la souris
	private NewTowerCursor nct=new NewTowerCursor(this); 							//!< gere l'achat d'une tour
	private objselect psprite=new objselect(this);								//!< le sprite selectionnable]
	/**
	 * The order here is the tower type index used by prepareAchatTour, by the btower actions and
	 * by the switch in acheteTour.
	 */
	public TourCar [] tours_types={						//!< liste des types de tours disponible
		new CarMitrailleuse(),							//0:!< mitrailleuse
		new CarCanonLeger(),									//1:!< canon leger
		new CarCanonLourd(),									//2:!< canon lourd
		new CarObusier(),									//3:!< obusier
		new CarLanceur(),									//4:!< lanceur de missiles
		new CarHopital(),									//5:!< hopital de campagne
		new CarHautsFourneaux(),								//6:!< hauts fourneaux
		new CarUsine()										//7:!< usine de munitions
	};
	
	public ImgSpriteProvider isp=new ImgSpriteProvider();
	private int spriteid=0;
	
	public final static int MSG_DEB=0;
	public final static int MSG_END=1;
	
	private String arme_toplay=null;
	private String toplay=null;				// son a jouer
	public SoundProvider sp_armes;	// liens vers les sprovider
	public SoundProvider sp_autres;	// liens vers les sprovider
	protected  boolean bpress;							// pour savoir si le bouton de la souris est appuyé
	private LinkPanel lp;
	private String [] StatusActions={
			"cancel",
			"repair",
			"upgrade",
			"repaircity",
			"btower1",
			"btower2",
			"btower3",
			"btower4",
			"btower5",
			"btower6",
			"btower7",
			"btower8"};
	private ArrayList<String> statuslist=new ArrayList<String>(Arrays.asList(StatusActions));		// la liste des actions du status
	private int regnum=3;
	
	/**
	 * Constructeur
	 * @param _lp : le panneau de liaison
	 */
	public ttcanvas(LinkPanel _lp) {
		lp=_lp;
		lp.gamepanel=this;;
		phase=PHASE_RIEN;		
		addMouseListener(this);
		addMouseMotionListener(this);
		lreader=new LevelReader();

		// The screen size of the board is the cell count times the cell size on each axis.
		plateau_screen_dim.setSize(plateau_dim.width*case_dim.width,plateau_dim.height*case_dim.height);
	}
	
	/**
	 * This returns the current value, then increments it, so each call gives a new id.
	 */
	public int getSpriteID(){
		return spriteid++;
	}
	/**
	 * Définit les definitions de sprites
	 */
	public void defineSprites(){
	 	isp.addDefinition("fond",new Rectangle(0,0,130,70));
	 	isp.addDefinition("ville",new Rectangle(340,0,60,60));
	 	isp.addDefinition("ville100",new Rectangle(0,190,100,100));
	 	isp.addDefinition("gdodds",new Rectangle(105,190,110,120));

	 	isp.addDefinition("score",new Rectangle(408,0,52,36));
	 	isp.addDefinition("gold",new Rectangle(470,0,46,36));
	 	
	 	isp.addDefinition("cadre1",new Rectangle(520,0,72,54));
	 	isp.addDefinition("cadre2",new Rectangle(220,190,90,54));
	 	
	 	isp.addDefinition("tunnel",new Rectangle(492,40,18,18));
	 	isp.addDefinition("fin",new Rectangle(0,450,300,171));
	 	
	 	// les icones achat tours
	 	isp.addDefinition("btower1",new Rectangle(130,0,36,36));
	 	isp.addDefinition("btower2",new Rectangle(170,0,36,36));
	 	isp.addDefinition("btower3",new Rectangle(210,0,36,36));
	 	isp.addDefinition("btower4",new Rectangle(250,0,36,36));
	 	isp.addDefinition("btower5",new Rectangle(290,0,36,36));
	 	isp.addDefinition("btower6",new Rectangle(220,250,36,36));
	 	isp.addDefinition("btower7",new Rectangle(220,290,36,36));
	 	isp.addDefinition("btower8",new Rectangle(270,250,36,36));
	 
	 	// les tours petites
		isp.addDefinition("mitrailleuse18",new Rectangle(140,50,18,18));
		isp.addDefinition("canonleger18",new Rectangle(170,50,18,18));
		isp.addDefinition("canonlourd18",new Rectangle(210,50,18,18));
		isp.addDefinition("obusier18",new Rectangle(250,50,18,18));
		isp.addDefinition("lanceur18",new Rectangle(410,45,36,18));
		isp.addDefinition("hopital18",new Rectangle(450,40,36,36));
		isp.addDefinition("hautsfourneaux18",new Rectangle(220,290,36,36 ));
		isp.addDefinition("usine18",new Rectangle(270,250,36,36 ));
		

	 	isp.addDefinition("wagonS",new Rectangle(0,330,100,105));
	 	isp.addDefinition("wagonK",new Rectangle(110,330,100,100));
	 	isp.addDefinition("wagonB",new Rectangle(220,330,100,100));
	 	isp.addDefinition("wagonC",new Rectangle(330,330,100,100));
	 	isp.addDefinition("wagonO",new Rectangle(440,330,100,100));
	 	isp.addDefinition("wagonM",new Rectangle(330,200,100,104));

	 	// les tours grandes
		isp.addDefinition("mitrailleuse100",new Rectangle(0,80,100,94));
		isp.addDefinition("canonleger100",new Rectangle(110,80,100,100));
		isp.addDefinition("canonlourd100",new Rectangle(220,80,100,100));
		isp.addDefinition("obusier100",new Rectangle(330,80,100,100));
		isp.addDefinition("lanceur100",new Rectangle(440,80,100,100));
		isp.addDefinition("hopital100",new Rectangle(440,200,100,100));
		isp.addDefinition("hautsfourneaux100",new Rectangle(304,432,100,100 ));
		isp.addDefinition("usine100",new Rectangle(304,534,110,100 ));
		
		isp.addDefinition("balpop",new Rectangle(420,440,200,140 ));

		isp.addDefinition("choixd",new Rectangle(542,80,88,280));
	}

	/**
	 * Initialise une nouvelle partie
	 */
	public void newGame(int igl){
		setPlay(false);
		phase=PHASE_RIEN;
		toplay=null;
		// Only the score is reset here. Money is set from the level in newLevel.
		gamepars[GAMEPAR_SCORE]=0;
		level=igl;

		// (int)(Math.random()*5) is 0 to 4, so numbering starts at a random value from 3 to 7.
		regnum=3+(int)(Math.random()*5);
		// The background image is created once and reused across levels. newLevel redraws it
		// completely.
		if(imgdecors==null){										// creation d'une image pour le decors
			imgdecors=createImage(plateau_screen_dim.width,plateau_screen_dim.height);	// creation d'un decors
		}

		requestFocus();

		removeSprites();
		// A pop-up taken away above must not go on listening to the canvas.
		for(MouseListener ml:getMouseListeners()) if(ml!=this) removeMouseListener(ml);
		for(MouseMotionListener ml:getMouseMotionListeners()) if(ml!=this) removeMouseMotionListener(ml);
		
		Runtime.getRuntime().gc();
		// le texte de somme
		infogold=new InfoSprite(this,InfoSprite.TOP_LEFT,Messages.getString("label_gold"),GAMEPAR_MONEY);
		ums=new UpMessageSprite(this,UpMessageSprite.HAUT,30);
		
		lp.infopanels.setScore(gamepars[GAMEPAR_SCORE]);
		phase=PHASE_CHOOSE_LEVEL;
		setPlay(true);

		// allons direct au choix de niveau
		addSprite(new LevelChooser(this));
	}
	public int getLevel(){
		return level;
	}
	/**
	 * initialiser le niveau en cours
	 */
	public void newLevel(){
		newLevel(level);
	}
	/**
	 * renvoie l'etat de la phase
	 * @return
	 */
	public int getPhase(){
		return phase;
	}

	/**
	 * initialiser le niveau il
	 * @param il
	 */
	public void newLevel(int il){
		setPlay(false);
				
		// Sounds still playing from the previous level or menu are cut before the board is
		// rebuilt.
		sp_autres.stop();
		sp_armes.stop();
		timewave=System.currentTimeMillis();

		// efface les sprites
		removeSprites();
		// A message taken off the board on its way is free again.
		ums.free=true;
		
		level=il;
		nact=lreader.getNiveau(level);
		// Square types must be known before the sections are drawn into the background below.
		nact.updateCases(this);			// pour avoir les types de cases
	
		Graphics2D g=(Graphics2D)imgdecors.getGraphics();
		drawFond(g);
		drawQuadrillage(g);

		// Tower and wagon references from the previous level are cleared for every square.
		for(int i=0;i<plateau_dim.width*plateau_dim.height;i++){
			if(asections[i]!=null) asections[i].draw(g);
			atours[i]=null;			// s'occupera du garbage collector
			awagons[i]=null;		// s'occupera du garbage collector
		}
		g.dispose();
		
		
		gamepars[GAMEPAR_WAVE]=0;
		nwagon=0;
		swave.setLength(0);
		// Each level adds five waves, starting from 30. Level 6 and above are capped at 60.
		nwave=30+level*5;										//  nbre de vagues
		if(nwave>60) nwave=60; 											// 60 max
		setMoney(nact.minit);									// la somme disponible
		annuleAchatTour();
		
		
		
		// les sprites de gestion : ville, tunnel
		addSprite(entree);
		addSprite(jville);
		addSprite(infogold);
		
		// met le status à 0
		lp.statuspanel.neutre();
		lp.statuspanel.begin();
		
		
		phase=PHASE_JOUE;
		
		lp.infopanels.setLevel(level);
		setPlay(true);
	}

	/**
	 * fin de niveau
	 *
	 */
	protected void endLevel(){
		setPlay(false);
		// level is advanced here, so a later call to newLevel() starts the next level.
		level++;					// plus un niveau
		phase=PHASE_CHOOSE_LEVEL;
		nettoieTableau();
		setPlay(true);
		addSprite(new EndLevel(this));
		toplay="fin";
	}
	/**
	 * preparation d'une nouvelle vague
	 */
	protected void newWave(){
		// Wagons per wave grow by one every three waves and cap at 12, and the pause before the
		// next wave is 4 seconds per wagon capped at 30 s. For example, wave 6 gives 7 wagons and
		// 28000 ms; wave 9 gives 8 wagons, and 32000 ms is cut to 30000.
		twave=5+getWaveNumber()/3;							// nbre de wagons par vague
		if(twave>12) twave=12;
		wavedelai=4000*twave;									// temps entre les vagues
		if(wavedelai>30000) wavedelai=30000;

		lp.infopanels.setWave(getWaveNumber(),nwave);
		// This runs before the wave counter is incremented at the end, so the panel shows the
		// count of waves already launched. Once nwave is reached, only the display is updated and
		// the queue is left untouched.
		if(getWaveNumber()>=nwave) return;						// pas de nouvelle vague si vague superieure à nwaves

		///////////////////// calcul de la prochaine vague
		swave.setLength(0);
		int maxw;
		// The first three waves are uniform: wave 0 is all 'S', wave 1 all 'K' and wave 2 all 'B'.
		// The index never passes 2 here.
		if(getWaveNumber()<3){
			for(int i=0;i<twave;i++) swave.append(Wagon.WAGON_LETTERS.charAt(getWaveNumber()));
		}
		else{
			// From wave 3 on, the allowed wagon types widen by one every three waves, from the
			// first three letters up to all six. For example, wave 9 gives maxw 6.
			maxw=3+getWaveNumber()/3;
			if(maxw>6) maxw=6;
			int i;
			// The first half of the wave is drawn only from S, K and B. The rest may use any of
			// the first maxw letters.
			for(i=0;i<twave/2;i++){
				swave.append(Wagon.WAGON_LETTERS.charAt((int)(Math.random()*3)));// parmi les trois premiers types de wagons
			}
			while(i++<twave) swave.append(Wagon.WAGON_LETTERS.charAt((int)(Math.random()*maxw)));// le reste est aleatoire
			// This swaps the second and the second-to-last wagon so that a later, possibly harder
			// type can come near the front. twave is at least 5, so both indices are always valid.
			char csav=swave.charAt(swave.length()-2);
			swave.setCharAt(swave.length()-2,swave.charAt(1));
			swave.setCharAt(1,csav);
		}
		ums.setMessage(Messages.getString("msg_new_wave"));	// affiche message nouvelle vague
		toplay="alarm";
		gamepars[GAMEPAR_WAVE]++;						// nouvelle vague
	}

	/**
	 * fin du jeu : arriver au panneau de fin
	 *
	 */
	protected void endGame(){
		toplay="fin";
		
		// fin du jeu
		phase=PHASE_GAME_OVER;

		nettoieTableau();
		addSprite(new FinSprite(this));
		getGameListener().playerDies();

	}

	/**
	 * supprimer tous les sprites des deux familles 1 ou 4
	 *
	 */
	protected void nettoieTableau(){
		// The names are copied first so that sprites can be removed while the copy is walked.
		// Every sprite is cast to TTSprite.
		Vector <String> snames=new Vector<String>();
		String ssprite;
		TTSprite s;

		// annuler tout achat de tour en cour
		annuleAchatTour();
		
		// menage des familles 1 et 4
		getSpritesNames(snames);  						// recuperations des sprites
		Enumeration <String> enames=snames.elements();
		while(enames.hasMoreElements()){
			ssprite=enames.nextElement();
			s=(TTSprite)getSprite(ssprite);
			if(s.getFamille()==TTSprite.FAMILLE_WAGON || s.getFamille()==TTSprite.FAMILLE_TIR) 	removeSprite(s.getName());
		}
	}

	public void playSound(String ssound){
		toplay=ssound;
	}

	/**
	 * donner un numero d'enregistrement
	 * @return
	 */
	public int getRegNum(){
		// This returns the current value, then increments it, so numbers are handed out in order
		// from the random start set in newGame.
		return regnum++;
	}
	/**
	 * renvoie le score 
	 * @return
	 */
	public int getScore(){
		return gamepars[GAMEPAR_SCORE];
	}

	/**
	 * modifier le score de modifier
	 * @param modifier : modification
	 */
	public void modifyScore(int modifier){
		gamepars[GAMEPAR_SCORE]+=modifier;
		lp.infopanels.setScore(gamepars[GAMEPAR_SCORE]);
	}
	
	/**
	 * Renvoie la somme disponible
	 * @return : gold
	 */
	public int getMoney(){
		return gamepars[GAMEPAR_MONEY];
	}
	
	public void setMoney(int m_init){
		gamepars[GAMEPAR_MONEY]=m_init;
	}
	
	/**
	 * modification de la somme disponible
	 * @param modifier
	 */
	public void modifyMoney(int modifier){
		gamepars[GAMEPAR_MONEY]+=modifier;
	}

	/**
	 * Renvoie le numero de vague en cour
	 * @return
	 */
	public int getWaveNumber(){
		return gamepars[GAMEPAR_WAVE];
	}
	/**
	 * Convertir une position tableau en screen
	 * @param tab : position en tableau
	 * @param screen : position en ecran
	 */
	public void TabToScreen(Point tab,Point screen){
		screen.setLocation(tab.x*case_dim.width,tab.y*case_dim.height);
	}
	/**
	 * Convertir une position en ecran en position en tableau
	 * @param screen : point en ecran
	 * @param tab : point en tableau
	 */
	public void screenToTab(Point screen,Point tab){
		// Integer division maps every pixel of a square to the same column and row. For example,
		// with 20-pixel squares x=45 gives column 2.
		tab.setLocation(screen.x/case_dim.width,screen.y/case_dim.height);
	}
	/**
	 * renvoie x en screen si x est en tab
	 * @param x
	 */
	public int xTabToScreen(int x){
		return case_dim.width*x;
	}
	public int yTabToScreen(int y){
		return case_dim.height*y;
	}
	/**
	 * recuperer le numero de case à la colonne x, ligne y 
	 * @param x
	 * @param y
	 * @return : le numero de case
	 */
	public int plateauGetICase(int x,int y){
		return x+y*plateau_dim.width;
	}
	public int plateauGetICase(Point p){
		return p.x+p.y*plateau_dim.width;
	}

	/**
	 * activer le choix d'une tour
	 * @param type : type de tour
	 */
	public void prepareAchatTour(int type){
		enleveAchatTour();
		psprite.unselect();		// rendre neutre la fenetre de droite
		// Money is checked only here, before the placement cursor is shown. acheteTour deducts the
		// price without checking again.
		if(tours_types[type].getPrice()>getMoney()){
			lp.statuspanel.needMoney();
			arme_toplay="non";
			return;
		}
		nct.cursorType(type,tours_types[type].getDimensionTab());
		nct.setOnScreen(true);
		lp.statuspanel.achatTour(tours_types[type]);
		
		addSprite(nct);
	}

	/**
	 * Annuler une action de choix type tour
	 *
	 */
	public void annuleAchatTour(){
		enleveAchatTour();
		lp.statuspanel.neutre();
	}
	
	public void selectTour(Tour t){
		enleveAchatTour();					// purger tout acte d'achat
		t.select(true);
		lp.statuspanel.tourSelect(t);
	}
	
	public void tunnelFound(Tunnel t,int px,int py){
		entree=t;
		entree.setPositionPlateau(px,py);
	}
	public void villeFound(Ville v,int px,int py){
		jville=v;
		jville.setPositionPlateau(px,py); // renseigner la position sur l'echiquier
	}
	/**
	 * selection de la ville si on clique dessus
	 *
	 */
	public void villeClicked(){
		enleveAchatTour();
		lp.statuspanel.villeSelect();
	}
	
	public void villeTouched(){
		if(lp.statuspanel.last_action==ActionPanel.MODE_CITY_PARAM)	lp.statuspanel.villeSelect();
	}
	
	/**
	 * Ville detruite : le jeu est termine
	 *
	 */
	public void villeDestroyed(){
		toplay="explosion_tour";
		phase=PHASE_PREPARE_FIN;
	}

	/**
	 * ajouter jusqu'a 100 pv à la ville, payes avec l'argent disponible
	 *
	 */
	public void repairCity(){
		int tneed;

		if(jville.getLife()==jville.getLifeMax()){
			ums.setMessage(Messages.getString("msg_tower_ok"));
			return;
		}
		// The city gains at most 100 life points per action at one gold each. With no money,
		// nothing is added, but the repaired message is still shown.
		tneed=100;
		if(tneed>getMoney()) tneed=getMoney();
		modifyMoney(-tneed);
		jville.addLifePoints(tneed);
		ums.setMessage(Messages.getString("msg_city_repaired"));
		lp.statuspanel.villeSelect();
	}
	/**
	 * Recuperer la tour à une position ecran
	 * @param screen : position en ecran
	 * @param tabtrav : recoit la position en tableau
	 * @return : l'objet sinon null
	 */
	public Tour getTourAt(Point screen,Point tabtrav){
		screenToTab(screen,tabtrav);
		return atours[plateauGetICase(tabtrav)];
	}
	
	/**
	 * mettre une tour à la position px,py
	 * @param t : la tour
	 * @param px, py : position sur le plateau
	 */
	public void placeTour(Tour t,int px,int py) {
		t.poseSurPlateau(px,py);
		tourvec.add(t);
		addSprite(t);
	}
	/**
	 * enlever une tour
	 * @param t : (la tour à detruire)
	 */
	public void supprimeTour(Tour t){	
		t.enleveDuPlateau();	// purger le tableau
		tourvec.remove(t);
		removeSprite(t.getName());
		ums.setMessage(Messages.getString("msg_tower_destroyed"));
	}
	
	/**
	 * annuler la pose de la tour : vidage ecran
	 *
	 */
	public void enleveAchatTour(){
		nct.setOnScreen(false);
		removeSprite(nct.getName());
	}
	

	/**
	 * eventuellement poser la nouvelle tour
	 *
	 */
	public void acheteTour(){

		// achetons l'objet
		switch(nct.getTourType()){
			case TourCar.MITRAILLEUSE : 
				tourtrav=new TourMitrailleuse(this);
				break;
			case TourCar.CANON_LEGER :
				tourtrav=new TourCanonLeger(this);
				break;
			case TourCar.CANON_LOURD : 
				tourtrav=new TourCanonLourd(this);
				break;
			case TourCar.OBUSIER : 
				tourtrav=new TourObusier(this);
				break;
			case TourCar.LANCEUR : 
				tourtrav=new TourLanceur(this);
				break;
			case TourCar.HOPITAL : 
				tourtrav=new TourHopital(this);
				break;
			case TourCar.HAUTSFOURNAUX : 
				tourtrav=new TourHautsFourneaux(this);
				break;
			case TourCar.USINE : 
				tourtrav=new TourUsine(this);
				break;
			default : 
				System.out.println("TourType="+nct.getTourType());
				break;
		}
		arme_toplay="pose";
		placeTour(tourtrav,nct.ptab.x,nct.ptab.y);
		// The price is deducted after the tower is placed. It comes from the tower's own
		// characteristics rather than from tours_types.
		modifyMoney(-tourtrav.caracteristiques.getPrice());
		annuleAchatTour();
	}
	
	/**
	 * ameliorer une tour : si possible ?
	 * @param t : la tour à ameliorer
	 */
	public void upgradeTower(Tour t){
		// Level 4 is the highest. The upgrade cost is value 0 of the characteristics at the
		// current level.
		if(t.getLevel()==TourCar.LEVELMAX) return;	// on ne peut plus ameliorer
		if(t.caracteristiques.getValue(TourCar.BUY_PRICE, t.getLevel())>getMoney()){
			arme_toplay="non";
			ums.setMessage(Messages.getString("msg_no_money"));
			return;
		}
		modifyMoney(-t.caracteristiques.getValue(TourCar.BUY_PRICE,t.getLevel()));
		t.upgradeLevel();
		selectTour(t);						// surclasse l'action de repair
	}

	/**
	 * reparer une tour
	 * @param t : la tour à reparer
	 */
	public void repairTower(Tour t){
		int tneed;

		if(t.getLife()==t.getLifeMax()){
			ums.setMessage(Messages.getString("msg_tower_ok"));
			return;
		}
		// A repair costs one gold per missing life point. If money is short, the tower is only
		// partly repaired, and all remaining money is spent.
		tneed=t.getLifeMax()-t.getLife();
		if(tneed>getMoney()) tneed=getMoney();
		modifyMoney(-tneed);
		t.addLifePoints(tneed);
		ums.setMessage(Messages.getString("msg_tower_repaired"));
		selectTour(t);
	}

	/**
	 * Quand la tour est détruite
	 * @param t : la tour
	 */
	public void TourDestroyed(Tour t){
		toplay="explosion_tour";
		supprimeTour(t);
		if(lp.statuspanel.isSelected(t)) lp.statuspanel.neutre();
	}
	/**
	 * si la tour est touchée, l'afficher à l'ecran
	 * @param t : la tour
	 */
	public void TourTouched(Tour t){
		if(lp.statuspanel.isSelected(t)) lp.statuspanel.tourSelect(t);
	}

	/**
	 * la tour tire
	 * lancer le son de tir
	 * @param t
	 */
	public void tourTire(Tour t){
		arme_toplay=t.getCar().getSoundName();
	}
	/**
	 * Reparation d'une tour
	 * @param t
	 * @param r
	 */
	public void TourhospitalRepair(Tour t,int r){
		if(!t.addLifePoints(r)) return;
		if(lp.statuspanel.isSelected(t)) lp.statuspanel.tourSelect(t);
	}
	/**
	 * le wagon est touché
	 * @param wt
	 */
	public void wagonTouched(Wagon wt){
		if(lp.statuspanel.isSelected(wt)) lp.statuspanel.wagonSelect(wt);
	}
	
	/**
	 * Le wagon est détruit
	 * @param wt
	 */
	public void wagonDestroyed(Wagon wt){
		
		modifyMoney(wt.getPrice());
		// Each kill scores more on longer levels. For example, level 2 has nwave 40, so each kill
		// adds 45.
		modifyScore(5+nwave);
		
		// purger sprites
		removeSprite(wt.getName());
		nwagon--;
		if(lp.statuspanel.isSelected(wt)) lp.statuspanel.neutre();
	}	
	
	/**
	 * recuperer le wagon à une position ecran
	 * @param screen : position en ecran
	 * @param tabtrav : recoit la position en tableau
	 * @return : l'objet sinon null
	 */
	public Wagon getWagonAt(Point screen,Point tabtrav){
		screenToTab(screen,tabtrav);
		return awagons[plateauGetICase(tabtrav)];
	}
	
	/**
	 * preparer un nouveau wagon
	 * @param letter : lettre du wagon
	 * @return wagon : l'objet créé
	 */
	protected Wagon wagonFromLetter(char letter) {
		switch (letter) {
		case 'C':
			return new WagonCanon(this);
		case 'M':
			return new WagonMitrailleuse(this);
		case 'S':
			return new WagonSoldat(this);
		case 'K':
			return new WagonKamikaze(this);
		case 'B':
			return new WagonBombe(this);
		case 'O':
			return new WagonObusier(this);
		default : return null;
		}
	}

	/**
	 * selection du wagon w
	 */
	public void selectWagon(Wagon w){
		enleveAchatTour();
		lp.statuspanel.wagonSelect(w);
	}
	
	public void drawBackOff(){
		if(imgdecors!=null)gOff.drawImage(imgdecors,0,0,null);
	}

	public void drawQuadrillage(Graphics g){
		g.setColor(Color.yellow);
		int i;
		for(i=0;i<plateau_dim.height;i++) g.drawLine(0,i*case_dim.height,plateau_screen_dim.width,i*case_dim.height);
		for(i=0;i<plateau_dim.width;i++) g.drawLine(i*case_dim.width,0,i*case_dim.width,plateau_screen_dim.height);
	}
	

	/**
	 * fond du plateau
	 * @param g
	 */
	public void drawFond(Graphics2D g){
		BufferedImage img=isp.getImage("fond");
		TexturePaint tp=new TexturePaint(img,new Rectangle(0,0,img.getWidth(),img.getHeight()));
		g.setPaint(tp);
		g.fillRect(0,0,plateau_screen_dim.width,plateau_screen_dim.height);
		// The texture paint is dropped after the fill so it does not stay on this Graphics.
		g.setPaint(null);
	}

	/**
	 * Sounds requested by game events are only recorded and are played here once per frame. A
	 * later request in the same frame replaces an earlier one of the same kind.
	 */
	public void onBeforeSprites(){
		if(toplay!=null){ 
			sp_autres.play(toplay);
			toplay=null;
		}
		if(arme_toplay!=null){ 
			sp_armes.playExclusive(arme_toplay);
			arme_toplay=null;
		}

		switch(phase){
		case PHASE_RIEN : 					// rien du tout
			break;
		case PHASE_JOUE :					// jeu en cour !
			// bpress is only cleared here, once per frame, while a level is being played.
			if(bpress){
				bpress=false;
			}

			//-------------------------------------------------------------------------------
			timeact=System.currentTimeMillis();							// creation de la prochaine vague ?
			// The test is strict, and newLevel sets timewave to the current time. The first wave
			// therefore starts on the first frame after the clock moves.
			if(timeact>timewave && getWaveNumber()<nwave){			
				timewave=timeact+wavedelai;
				newWave();							// nouvelle vague
			}
			// Only one queued wagon leaves per frame, and only while the tunnel reports itself
			// free. nwagon counts it so the end-of-level test can see wagons still on the board.
			if(entree.isFree()&& swave.length()>0){			// prochain wagon dans la vague
				// Every letter that newWave can put in swave is handled by wagonFromLetter. Any
				// other letter would give null and fail on setPosition.
				wagtrav=wagonFromLetter(swave.charAt(0));
				swave.deleteCharAt(0);
				wagtrav.setPosition(entree.wagpos.x,entree.wagpos.y);
				entree.initCount();
				nwagon++;
				addSprite(wagtrav);
			}

			
			//-----------------------------------------------------------------------------
			// pour tester la fin du niveau
			if(getWaveNumber()>=nwave && swave.length()==0 && nwagon==0) endLevel();
			break;

		// villeDestroyed only sets this phase. endGame then runs once at the start of the next
		// frame, because it moves the phase on to PHASE_GAME_OVER.
		case PHASE_PREPARE_FIN :
			endGame();
			break;
		default : 
			break;
		}
	}
	
	public void mouseClicked(MouseEvent e) {
		if(phase!=PHASE_JOUE) return;
		// Clicks right of or below the board are ignored. Clicks in other phases are ignored too.
		if(e.getX()>= plateau_screen_dim.width || e.getY()>=plateau_screen_dim.height) 	return;
		ptouch.setLocation(e.getPoint());
		// While a tower cursor is ready, a click buys the tower and does not select anything.
		if(nct.readyToBuy()) {
			acheteTour(); 
			return;			
		}
		enleveAchatTour();
		psprite.objectPointed(ptouch);
	}

	public void mouseEntered(MouseEvent e) {		
	}

	public void mouseExited(MouseEvent e) {
		// (-1,-1) marks the pointer as being off the canvas.
		ptouch.setLocation(-1,-1);
	}

	public void mousePressed(MouseEvent e) {	
		ptouch.setLocation(e.getPoint());
		bpress=true;
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseDragged(MouseEvent e) {
	}

	public void mouseMoved(MouseEvent e) {
		if(phase!=PHASE_JOUE) return;
		if(e.getX()>= plateau_screen_dim.width || e.getY()>=plateau_screen_dim.height) return;
		ptouch.setLocation(e.getPoint());
		if(psprite.spritePresentAt(e.getPoint())) setCursor(handcursor ); else setCursor(defcursor);
	}
	
	public Cursor handcursor=new Cursor(Cursor.HAND_CURSOR);
	public Cursor defcursor=new Cursor(Cursor.DEFAULT_CURSOR);
	/**
	 * Gestion des actions du panneau de status
	 */
	public void actionPerformed(ActionEvent ae){
		if(phase!=PHASE_JOUE) return;
		// The case numbers are positions in StatusActions, so that array and these cases must keep
		// the same order. A command not in the list gives -1 and falls to default.
		switch(statuslist.indexOf(ae.getActionCommand())){
		case 0 : annuleAchatTour(); break;	// cancel
		case 1 : 
			if(psprite.getTourSelected()!=null) repairTower(psprite.getTourSelected());
			break;// les reparations
		case 2 : 
			if(psprite.getTourSelected()!=null) upgradeTower(psprite.getTourSelected());
			break;// les ameliorations
		case 3 : repairCity(); break;		// les reparations ville
		// btowerN maps to tours_types[N-1]. This relies on tours_types and the switch in
		// acheteTour using the same order.
		case 4 : prepareAchatTour(TourCar.MITRAILLEUSE); break;
		case 5 : prepareAchatTour(TourCar.CANON_LEGER); break;
		case 6 : prepareAchatTour(TourCar.CANON_LOURD); break;
		case 7 : prepareAchatTour(TourCar.OBUSIER); break;
		case 8 : prepareAchatTour(TourCar.LANCEUR); break;
		case 9 : prepareAchatTour(TourCar.HOPITAL); break;
		case 10 : prepareAchatTour(TourCar.HAUTSFOURNAUX); break;
		case 11 : prepareAchatTour(TourCar.USINE); break;
		default : System.out.println("Action_performed : "+ae.getActionCommand());break; 
		}
	}
}
