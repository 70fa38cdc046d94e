/*
 * Sends one fixed info request through DirectCallLocalSearch.processRequest(String) with no
 * connection and prints the response string to standard output.
 */
package com.cr.compass.ffs.call;

public class InfoExtractLocalExample
{

    public InfoExtractLocalExample()
    {
    }

    /**
     * If an exception reaches this method, it is printed and the process ends with exit status 1,
     * so no response is printed.
     */
    private static String doSearch( String reqString )
    {
        String ret = "";
        try
        {
            ret = DirectCallLocalSearch.processRequest(reqString);
        }
        catch (Exception e)
        {
            System.out.println(e);
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.exit(1);
        }
        return ret;
    }

    public static void main( String args[] )
    {
        // The request carries attribute and relation child elements. Because it goes through the
        // single-argument entry point, no connection is checked or passed on.
        String request = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?> <infoRequest systemId=\"localSearch\" "
                + "groupId=\"2139\" " + "key=\"023612\" " + "column=\"Berufs_ID\" " + "language=\"de\" "
                + "logLevel=\"100\"> " + " <attribute name=\"de_Name\" />  "
                + " <attribute name=\"BU__maximale_Rente__Beruf__1_\" />  "
                + " <attribute name=\"BU__maximale_Rente__Beruf__2_\" />  "
                + " <attribute name=\"BU_Pr\u010f\u017c\u02ddmie__Endalterkategorie_1\" />  "
                + " <attribute name=\"Beruf_hat_Fragebogen\" />  " + " <relation name=\"Beruf_hat_Fragebogen\"/>     "
                + " <attribute name=\"Beruf_hat_Klausel\" />  " + " <relation name=\"Beruf_hat_Berufsklasse\" /> "
                + "  </infoRequest>";
        String ret = doSearch(request);
        System.out.println(ret);
    }

}
