package ixdelor;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.PropertyResourceBundle;

public class Messages {
    
    public static PropertyResourceBundle prt;

    public static void prepareMessages(URL u) throws  MalformedURLException, IOException {
        // Must run before any getString call, including field initialisers such as ImageCanvas's.
        // The reader uses the platform default charset.
        try (InputStreamReader r = new InputStreamReader( u.openStream() )) {
            prt = new PropertyResourceBundle( r );
        }
    }
    
    public static String getString(String key){
        return prt.getString(key);
    }
}
