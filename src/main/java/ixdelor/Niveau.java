/*
 * Builds a level from text rows, one character per board cell, then turns those rows into a small
 * preview image and into the shared PlateauTrain.asections grid. Every row must be added with
 * addPlateauLigne before createVignette or updateCases run, since both walk the stored rows with
 * the column as x and the row order as y. updateCases marks each track or landmark cell with one
 * shared placeholder section and tells the canvas about tunnels and cities. It then replaces each
 * interior placeholder with a track piece that definiSection picks from which of the four
 * neighbours are occupied.
 */
package ixdelor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.Enumeration;
import java.util.Vector;

/**
 * 
 * classe creant un niveau
 */
public class Niveau {
    

    public Vector<String> plateau;
    
    public int minit;
    private boolean verbose = false;
        
    private int wplateau = 0;
    private int hplateau = 0;
   
    /**
     * Neighbour offsets up, left, right, down; this order gives them the weights 1, 2, 4 and 8 in
     * definiSection's score.
     */
    private Point [] cherches = { new Point(0,-1), new Point(-1, 0), new Point (1, 0), new Point (0, 1) };
    
    /**
     * Scores matched in definiSection: 9 is up plus down, 6 left plus right, 12 right plus down,
     * 10 left plus down, 3 up plus left, 5 up plus right.
     */
    protected final static int HB = 9;
    protected final static int DG = 6;
    protected final static int MBDM = 12;
    protected final static int MBGM = 10;
    protected final static int MHGM = 3;
    protected final static int MHDM = 5;
    
    /**
     * Pixels per board cell in the preview image.
     */
    private int rcote = 2;
    private BufferedImage vignette = null;
  
    public Niveau(){ 
      plateau  = new Vector<String>();
    }
    
    public void addPlateauLigne(String ligne){
      plateau.add(ligne);
      if ( verbose ) System.out.println(ligne);
      // Height counts the rows added, while width keeps the longest row, so rows may differ in
      // length.
      hplateau++;
      if ( wplateau < ligne.length() ) wplateau = ligne.length();
    }
    
    public void createVignette(){
      Graphics g;
      Color col = null;
      int x, y = 0;
      
      Enumeration<String> esec = plateau.elements();  
      // The image is sized from the fixed board dimensions, not from the rows read, so cells
      // beyond the board are drawn outside the image and do not show.
      vignette = new BufferedImage(PlateauTrain.plateau_dim.width*rcote, PlateauTrain.plateau_dim.height*rcote, BufferedImage.TYPE_INT_ARGB);
      g = vignette.getGraphics();
      
      g.setColor(new Color(16,208,16));
      g.fillRect(0,0, vignette.getWidth(), vignette.getHeight());
      
      while ( esec.hasMoreElements() )
      {
          x=0;
          String s = esec.nextElement();
          
          while (x < s.length()) 
          {
              col=null;
              if (s.charAt(x)=='T') col = Color.BLACK;
              if (s.charAt(x)=='V') col = Color.RED;
              if (s.charAt(x)=='v') col = Color.RED;
              if (s.charAt(x)=='1') col = Color.YELLOW;

              if (col!=null)
              {
                  g.setColor(col);
                  // Each recognised cell becomes an rcote-sized square: column 3, row 5 fills
                  // pixels (6,10) to (7,11); any other character leaves the green background.
                  g.fillRect(x*rcote, y*rcote, rcote, rcote);
              }
              x++;
          }
          y++;
      }
     
      g.dispose();
    }
    
    public void updateCases(ttcanvas c)
    {
        int x, y=0;
        // One placeholder instance goes into every marked cell; the second pass tells the cells
        // apart only by their position.
        SectionTrav st = new SectionTrav();
        Enumeration<String> esec = plateau.elements();
        int i;
        // Clears the whole grid so that no cell from a previous level survives.
        for ( i=0; i<ttcanvas.plateau_dim.width*ttcanvas.plateau_dim.height; i++)
        {
        	PlateauTrain.asections[i] = null;
        }

        while ( esec.hasMoreElements() )
        {
            x=0;
            String s = esec.nextElement();

            while ( x < s.length() ) 
            {
            	//creation des sections et ajout des visualisables
                if (s.charAt(x)=='T') 
                {
                	PlateauTrain.asections[c.plateauGetICase(x, y)] = st;
                	c.tunnelFound(new Tunnel(c),x,y);
                }
                if (s.charAt(x)=='V') 
                {
                	PlateauTrain.asections[c.plateauGetICase(x, y)] = st;
                	c.villeFound(new Ville(c,Ville.ENTREE_HAUT),x,y);
                }
                if (s.charAt(x)=='v') 
                {
                	PlateauTrain.asections[c.plateauGetICase(x, y)] = st;
                	c.villeFound(new Ville(c,Ville.ENTREE_GAUCHE), x, y);
                }
            	if (s.charAt(x)=='1') 
                {
                	PlateauTrain.asections[c.plateauGetICase(x, y)] = st;
                }
            	x++;
            }
            y++;
        }
        
    	//on redefinit les sections traverse
    	for (y=1; y<PlateauTrain.plateau_dim.height-1;y++)
    	{	
    		for (x=1; x<PlateauTrain.plateau_dim.width-1; x++)
    		{
    			i = c.plateauGetICase(x, y);
    			if (PlateauTrain.asections[i] != null)
    			if ( PlateauTrain.asections[i].getType() == section.TRAVAIL) PlateauTrain.asections[i] = definiSection(c, x, y);
    			if ( PlateauTrain.asections[i] != null ) PlateauTrain.asections[i].setPositionPlateau(x, y);
    		}
    	}
    }
    
    /**
     * Adds 1 for an occupied cell above, 2 for left, 4 for right and 8 for below: track above and
     * below gives 1+8=9, so a SectionVerticale. Any other score, such as a dead end or a three-way
     * junction, returns null.
     */
    protected section definiSection(ttcanvas c, int x, int y)
    {
    	int refx, refy, i, score;
    	int bit = 1;
    	//recherche des connexions avec les cases voisines (haut, gauche, droite, bas) ; on en deduit le type de section
    	for (score=0, i=0; i<cherches.length; i++)
    	{
    		refx = x+cherches[i].x;
    		refy = y+cherches[i].y;
    		if ((refx!=x || refy!=y))
    		{
    			if (PlateauTrain.asections[c.plateauGetICase(refx,refy)]!=null )
    				score += bit;
    		}
    		bit *= 2;
    	}
    	
    	switch (score)
    	{
    	case HB:
    		return new SectionVerticale();
    		
    	case DG:
    		return new SectionHorizontale();
    	
    	case MHGM:
    		return new SectionMHGM();
    	
    	case MHDM:
    		return new SectionMHDM();
    		
    	case MBGM:
    		return new SectionMBGM();
    	
    	case MBDM:
    		return new SectionMBDM();
    		
    	default: 
    		if (verbose) System.out.println("x="+x+",y="+y+", score="+score);
    	}
    	
    	return null;
    }


	/**
	 * Null until createVignette has run.
	 */
	public BufferedImage getVignette() {
		return vignette;
	}

    
}
