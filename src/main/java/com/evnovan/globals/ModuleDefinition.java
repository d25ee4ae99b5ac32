package com.evnovan.globals;

public class ModuleDefinition
{
    public static final int WIZ_NMS = 256;
    public static final int NMS_2001 = 257;
    public static final int WS_108 = 0x2;
    public static final int WS_112 = 0x3;
    public static final int WS_116 = 0x4;      
    public static final int WIZ_103 = 0x8;
    public static final int WIZ_104 = 0x9;     
    public static final int WIZ_112 = 0x11;    
    public static final int WIZ_113 = 0x0f;    
    public static final int WIZ_114 = 0x12;    
    public static final int WIZ_115 = 0x10;    
    public static final int WIZ_116 = 0x13;
    public static final int WIZ_124 = 0x43;    
    public static final int WIZ_125 = 0x44;
    public static final int WIZ_126 = 0x45;
    public static final int WIZ_201 = 0x41;    
    public static final int WIZ_202 = 0x42;    
    public static final int WIZ_205 = 0x1E;    
    public static final int WIZ_206 = 0x1F;    
    public static final int WIZ_208 = 0x40;    
    public static final int WIZ_211 = 0x60;    
    public static final int WIZ_212 = 0x61;    
    public static final int WIZ_221 = 0x62;    
    public static final int WIZ_222 = 0x63;    
    public static final int WIZ_404 = 0x17;    
    public static final int WIZ_407 = 0x18;    
    public static final int WIZ_505 = 0x20;    
    public static final int WIZ_505N = 0x25;   
    public static final int WIZ_510 = 0x22;    
    public static final int WIZ_510U = 0x23;   
    public static final int WIZ_545 = 0x21;    
    public static final int WIZ_545N = 0x26;   
    public static final int WIZ_601 = 0x29;    
    public static final int WIZ_602 = 0x28;    
    public static final int WIZ_601M = 0x0a;   
    public static final int WIZ_601V = 0x0b;   
    public static final int WIZ_800 = 0x2a;    
    public static final int WIZ_801 = 0x2b;    
    public static final int WIZ_805 = 0x2c;    
    public static final int WIZ_806 = 0x2d;    
    public static final int WIZ_807 = 0x2e;    
    public static final int WIZ_810 = 0x31;    
    public static final int WIZ_912 = 0x32;    
    public static final int WIZ_912R = 0x33;   
    public static final int WIZ_912B = 0x36;   
    public static final int WIZ_912RB = 0x37;  
    public static final int WIZ_914 = 0x34;    
    public static final int WIZ_914R = 0x35;   
    public static final int WIZ_914B = 0x38;   
    public static final int WIZ_914RB = 0x39;  
    public static final int WIZ_924 = 0x3A;    
    public static final int WIZ_924R = 0x3B;   
    public static final int WIZ_928 = 0x3c;    
    public static final int WIZ_928R = 0x3d;   

    public static final int WIZ_205A = 0x46;   
    public static final int WIZ_206A = 0x47;   


    public ModuleProperties moduleProperties[];
}
