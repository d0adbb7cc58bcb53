package ixdelor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

public class LevelReader {

    private Vector<Niveau> levels = new Vector<Niveau>();
    private Niveau n;

    public void read(URL u) throws MalformedURLException, IOException {
        String s;
        n = null;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(u.openStream()))) {
            while (true) {
                s = r.readLine();
                if (s == null) {
                    break;
                }
                if (s.length() == 0) {
                    continue;
                }
                switch (s.charAt(0)) {
                    case 'n':
                        if (n != null) {
                            n.createVignette();
                            levels.addElement(n);
                        }
                        n = new Niveau();
                        break;
                    case 'm':
                        n.minit = recupStringPoint(s.substring(1));
                        break;
                    case 'l':
                        n.addPlateauLigne(s.substring(1));
                        break;
                }
            }
        }
        if (n != null) {
            n.createVignette();
            levels.addElement(n);
        }
    }

    private int recupStringPoint(String s) {
        try {
            // Text that is not an integer is logged and gives -1.
            return Integer.parseInt(s);
        } catch (Exception e) {
            System.out.println("Erreur sur " + s);
            System.out.println(e.getMessage());
            return -1;
        }
    }

    public int count() {
        return levels.size();
    }

    public Niveau getNiveau(int i) {
        // The index wraps around, so 5 with 3 levels loaded gives level 2. With no levels loaded,
        // the modulo throws ArithmeticException.
        return levels.get(i % levels.size());
    }
}
