// Stand-in for Google datatransport's TransportImpl (R8 name); only the members this app calls.
package s3;

import app.translate.SharedFunction;

public class s_2 implements p3.c_2 {
    public q_2 a;
    public String b;
    public p3.a_2 c;
    public SharedFunction d;
    public t_2 e;
}
