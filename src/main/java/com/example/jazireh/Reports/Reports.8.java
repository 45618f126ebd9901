package com.example.jazireh.Reports;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import e.b.c.j_2;

public class Reports extends j_2 {
    /**
     * The view starts in "average" mode. finishSums checks this value on each call to decide which
     * way to convert the sums.
     */
    public String dataType="average";

    public  FloatingActionButton dataFab;

    /**
     * This flag tells whether the sums currently hold averages (true) or totals (false).
     * finishSums is the only method here that changes it.
     */
    public boolean finished=false;
    /**
     * Every sum starts at zero and holds a running total until finishSums turns it into an
     * average. Each sumN is paired with the countN of the same number.
     */
    public float sum1=0,sum2=0,sum3=0,sum4=0,sum5=0,sum6=0,sum7=0,sum8=0,sum9=0,sum10=0,sum11=0,sum12=0,sum13=0,sum14=0,sum15=0,sum16=0,sum17=0,sum18=0,sum19=0,sum20=0,sum21=0,sum22=0,sum23=0,sum24=0,sum25=0,sum26=0,sum27=0,sum28=0,sum29=0,sum30=0,sum31=0,sum32=0,sum33=0,sum34=0,sum35=0,sum36=0,sum37=0,sum38=0,sum39=0,sum40=0,sum41=0,sum42=0,sum43=0,sum44=0,sum45=0,sum46=0,sum47=0,sum48=0,sum49=0,sum50=0,sum51=0,sum52=0,sum53=0,sum54=0,sum55=0,sum56=0,sum57=0,sum58=0,sum59=0,sum60=0,sum61=0,sum62=0,sum63=0,sum64=0,sum65=0,sum66=0,sum67=0,sum68=0,sum69=0,sum70=0,sum71=0,sum72=0,sum73=0,sum74=0,sum75=0,sum76=0,sum77=0,sum78=0,sum79=0,sum80=0,sum81=0,sum82=0,sum83=0,sum84=0,sum85=0,sum86=0,sum87=0,sum88=0,sum89=0,sum90=0,sum91=0,sum92=0,sum93=0,sum94=0,sum95=0,sum96=0,sum97=0,sum98=0,sum99=0,sum100=0,sum101=0,sum102=0,sum103=0,sum104=0,sum105=0,sum106=0,sum107=0,sum108=0,sum109=0,sum110=0,sum111=0,sum112=0,sum113=0,sum114=0,sum115=0,sum116=0,sum117=0,sum118=0,sum119=0,sum120=0,sum121=0,sum122=0,sum123=0,sum124=0,sum125=0,sum126=0,sum127=0,sum128=0,sum129=0,sum130=0,sum131=0,sum132=0,sum133=0,sum134=0,sum135=0,sum136=0,sum137=0,sum138=0,sum139=0,sum140=0;

    // Turns the accumulated sums into averages once for "average", and back into totals for "max".
    public final void finishSums(){
        // The strings are compared by value. Any dataType other than "average" or "max" leaves the
        // sums and the flag untouched.
        if(dataType.equals("average")){
            // This guard keeps a second call from dividing sums that are already averages.
            // Dividing twice would leave total/count² (for example 12 with count 4 would become
            // 0.75 instead of 3).
            if(finished)
            return;
            // With a float sum, a count of zero gives Infinity, or NaN when the sum is also zero,
            // instead of throwing. The flag is still set afterwards.
            sum1=sum1/count1;
            sum2=sum2/count2;
            sum3=sum3/count3;
            sum4=sum4/count4;
            sum5=sum5/count5;
            sum6=sum6/count6;
            sum7=sum7/count7;
            sum8=sum8/count8;
            sum9=sum9/count9;
            sum10=sum10/count10;
            sum11=sum11/count11;
            sum12=sum12/count12;
            sum13=sum13/count13;
            sum14=sum14/count14;
            sum15=sum15/count15;
            sum16=sum16/count16;
            sum17=sum17/count17;
            sum18=sum18/count18;
            sum19=sum19/count19;
            sum20=sum20/count20;
            sum21=sum21/count21;
            sum22=sum22/count22;
            sum23=sum23/count23;
            sum24=sum24/count24;
            sum25=sum25/count25;
            sum26=sum26/count26;
            sum27=sum27/count27;
            sum28=sum28/count28;
            sum29=sum29/count29;
            sum30=sum30/count30;
            // Each sum is divided only by its own count, and no line reads another sum. So the
            // order of these lines, including 151 to 153 coming before 31, does not change the
            // result.
            sum151=sum151/count151;
            sum152=sum152/count152;
            sum153=sum153/count153;
            sum31=sum31/count31;
            sum32=sum32/count32;
            sum33=sum33/count33;
            sum34=sum34/count34;
            sum35=sum35/count35;
            sum36=sum36/count36;
            sum37=sum37/count37;
            sum38=sum38/count38;
            sum39=sum39/count39;
            sum40=sum40/count40;
            sum41=sum41/count41;
            sum42=sum42/count42;
            sum43=sum43/count43;
            sum44=sum44/count44;
            sum45=sum45/count45;
            sum46=sum46/count46;
            sum47=sum47/count47;
            sum48=sum48/count48;
            sum49=sum49/count49;
            sum50=sum50/count50;
            sum51=sum51/count51;
            sum52=sum52/count52;
            sum53=sum53/count53;
            sum54=sum54/count54;
            sum55=sum55/count55;
            sum56=sum56/count56;
            sum57=sum57/count57;
            sum58=sum58/count58;
            sum59=sum59/count59;
            sum60=sum60/count60;
            sum61=sum61/count61;
            sum62=sum62/count62;
            sum63=sum63/count63;
            sum64=sum64/count64;
            sum65=sum65/count65;
            sum66=sum66/count66;
            sum67=sum67/count67;
            sum68=sum68/count68;
            sum69=sum69/count69;
            sum70=sum70/count70;
            sum71=sum71/count71;
            sum72=sum72/count72;
            sum73=sum73/count73;
            sum74=sum74/count74;
            sum75=sum75/count75;
            sum76=sum76/count76;
            sum77=sum77/count77;
            sum78=sum78/count78;
            sum79=sum79/count79;
            sum80=sum80/count80;
            sum81=sum81/count81;
            sum82=sum82/count82;
            sum83=sum83/count83;
            sum84=sum84/count84;
            sum85=sum85/count85;
            sum86=sum86/count86;
            sum87=sum87/count87;
            sum88=sum88/count88;
            sum89=sum89/count89;
            sum90=sum90/count90;
            sum91=sum91/count91;
            sum92=sum92/count92;
            sum93=sum93/count93;
            sum94=sum94/count94;
            sum95=sum95/count95;
            sum96=sum96/count96;
            sum97=sum97/count97;
            sum98=sum98/count98;
            sum99=sum99/count99;
            sum100=sum100/count100;
            sum101=sum101/count101;
            sum102=sum102/count102;
            sum103=sum103/count103;
            sum104=sum104/count104;
            sum105=sum105/count105;
            sum106=sum106/count106;
            sum107=sum107/count107;
            sum108=sum108/count108;
            sum109=sum109/count109;
            sum110=sum110/count110;
            sum111=sum111/count111;
            sum112=sum112/count112;
            sum113=sum113/count113;
            sum114=sum114/count114;
            sum115=sum115/count115;
            sum116=sum116/count116;
            sum117=sum117/count117;
            sum118=sum118/count118;
            sum119=sum119/count119;
            sum120=sum120/count120;
            sum121=sum121/count121;
            sum122=sum122/count122;
            sum123=sum123/count123;
            sum124=sum124/count124;
            sum125=sum125/count125;
            sum126=sum126/count126;
            sum127=sum127/count127;
            sum128=sum128/count128;
            sum129=sum129/count129;
            sum130=sum130/count130;
            sum131=sum131/count131;
            sum132=sum132/count132;
            sum133=sum133/count133;
            sum134=sum134/count134;
            sum135=sum135/count135;
            sum136=sum136/count136;
            sum137=sum137/count137;
            sum138=sum138/count138;
            sum139=sum139/count139;
            sum140=sum140/count140;
            sum141=sum141/count141;
            sum142=sum142/count142;
            sum143=sum143/count143;
            sum144=sum144/count144;
            sum145=sum145/count145;
            sum146=sum146/count146;
            sum147=sum147/count147;
            sum148=sum148/count148;
            sum149=sum149/count149;
            sum150=sum150/count150;
            // Setting the flag marks every sum as an average. The "max" branch relies on this flag
            // to know there is a division to reverse.
            finished=true;
        }
        else if(dataType.equals("max")){
            // Only sums that were turned into averages earlier are multiplied back. If finished is
            // false, the sums are already totals, so multiplying them would scale them by their
            // count again.
            if(finished)
            {
                // Multiplying by the same count undoes the earlier division. For example, 12 / 4 =
                // 3 and 3 * 4 = 12. The float result can differ from the original total by
                // rounding.
                sum1=sum1*count1;
                sum2=sum2*count2;
                sum3=sum3*count3;
                sum4=sum4*count4;
                sum5=sum5*count5;
                sum6=sum6*count6;
                sum7=sum7*count7;
                sum8=sum8*count8;
                sum9=sum9*count9;
                sum10=sum10*count10;
                sum11=sum11*count11;
                sum12=sum12*count12;
                sum13=sum13*count13;
                sum14=sum14*count14;
                sum15=sum15*count15;
                sum16=sum16*count16;
                sum17=sum17*count17;
                sum18=sum18*count18;
                sum19=sum19*count19;
                sum20=sum20*count20;
                sum21=sum21*count21;
                sum22=sum22*count22;
                sum23=sum23*count23;
                sum24=sum24*count24;
                sum25=sum25*count25;
                sum26=sum26*count26;
                sum27=sum27*count27;
                sum28=sum28*count28;
                sum29=sum29*count29;
                sum30=sum30*count30;
                // These are kept in the same order as the division block, so each sum gets back
                // exactly the count it was divided by.
                sum151=sum151*count151;
                sum152=sum152*count152;
                sum153=sum153*count153;
                sum31=sum31*count31;
                sum32=sum32*count32;
                sum33=sum33*count33;
                sum34=sum34*count34;
                sum35=sum35*count35;
                sum36=sum36*count36;
                sum37=sum37*count37;
                sum38=sum38*count38;
                sum39=sum39*count39;
                sum40=sum40*count40;
                sum41=sum41*count41;
                sum42=sum42*count42;
                sum43=sum43*count43;
                sum44=sum44*count44;
                sum45=sum45*count45;
                sum46=sum46*count46;
                sum47=sum47*count47;
                sum48=sum48*count48;
                sum49=sum49*count49;
                sum50=sum50*count50;
                sum51=sum51*count51;
                sum52=sum52*count52;
                sum53=sum53*count53;
                sum54=sum54*count54;
                sum55=sum55*count55;
                sum56=sum56*count56;
                sum57=sum57*count57;
                sum58=sum58*count58;
                sum59=sum59*count59;
                sum60=sum60*count60;
                sum61=sum61*count61;
                sum62=sum62*count62;
                sum63=sum63*count63;
                sum64=sum64*count64;
                sum65=sum65*count65;
                sum66=sum66*count66;
                sum67=sum67*count67;
                sum68=sum68*count68;
                sum69=sum69*count69;
                sum70=sum70*count70;
                sum71=sum71*count71;
                sum72=sum72*count72;
                sum73=sum73*count73;
                sum74=sum74*count74;
                sum75=sum75*count75;
                sum76=sum76*count76;
                sum77=sum77*count77;
                sum78=sum78*count78;
                sum79=sum79*count79;
                sum80=sum80*count80;
                sum81=sum81*count81;
                sum82=sum82*count82;
                sum83=sum83*count83;
                sum84=sum84*count84;
                sum85=sum85*count85;
                sum86=sum86*count86;
                sum87=sum87*count87;
                sum88=sum88*count88;
                sum89=sum89*count89;
                sum90=sum90*count90;
                sum91=sum91*count91;
                sum92=sum92*count92;
                sum93=sum93*count93;
                sum94=sum94*count94;
                sum95=sum95*count95;
                sum96=sum96*count96;
                sum97=sum97*count97;
                sum98=sum98*count98;
                sum99=sum99*count99;
                sum100=sum100*count100;
                sum101=sum101*count101;
                sum102=sum102*count102;
                sum103=sum103*count103;
                sum104=sum104*count104;
                sum105=sum105*count105;
                sum106=sum106*count106;
                sum107=sum107*count107;
                sum108=sum108*count108;
                sum109=sum109*count109;
                sum110=sum110*count110;
                sum111=sum111*count111;
                sum112=sum112*count112;
                sum113=sum113*count113;
                sum114=sum114*count114;
                sum115=sum115*count115;
                sum116=sum116*count116;
                sum117=sum117*count117;
                sum118=sum118*count118;
                sum119=sum119*count119;
                sum120=sum120*count120;
                sum121=sum121*count121;
                sum122=sum122*count122;
                sum123=sum123*count123;
                sum124=sum124*count124;
                sum125=sum125*count125;
                sum126=sum126*count126;
                sum127=sum127*count127;
                sum128=sum128*count128;
                sum129=sum129*count129;
                sum130=sum130*count130;
                sum131=sum131*count131;
                sum132=sum132*count132;
                sum133=sum133*count133;
                sum134=sum134*count134;
                sum135=sum135*count135;
                sum136=sum136*count136;
                sum137=sum137*count137;
                sum138=sum138*count138;
                sum139=sum139*count139;
                sum140=sum140*count140;
                sum141=sum141*count141;
                sum142=sum142*count142;
                sum143=sum143*count143;
                sum144=sum144*count144;
                sum145=sum145*count145;
                sum146=sum146*count146;
                sum147=sum147*count147;
                sum148=sum148*count148;
                sum149=sum149*count149;
                sum150=sum150*count150;
                // Clearing the flag puts the sums back in their total state, so a later switch to
                // "average" divides them again instead of returning early.
                finished=false;
            }
        }
    }
}
