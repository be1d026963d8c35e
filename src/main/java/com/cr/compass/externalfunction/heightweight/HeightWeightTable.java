/*
 * Holds one of five height/weight grids, chosen by table number, and maps a height and weight to
 * an extra-mortality value. The constructor fills numberOfRows, numberOfEMs and the three arrays
 * through one initialise method. getEM then finds the height band with getIndexForHeight and the
 * weight column with getIndexForWeight. It returns extramortalities at that column. A height
 * outside the table's outer edges gives 997 instead of a lookup. A weight above every bound in its
 * row gives the last entry, which is 999 in every table.
 */
package com.cr.compass.externalfunction.heightweight;

/**
 * Description:  the height/weight database
 */

public class HeightWeightTable {

  /**
   * Count of height bands. heights needs one more entry than this, its lower edge, and weights
   * needs this many rows.
   */
  int numberOfRows;
  /**
   * Count of weight bounds per row. extramortalities needs one more entry, for weights above every
   * bound.
   */
  int numberOfEMs;
  /**
   * Ascending band edges: band i covers heights above heights[i-1] up to and including heights[i].
   */
  int[] heights;
  /**
   * One row of weight bounds per band, with row rowIndex-1 serving band rowIndex. The row is
   * searched left to right, and the first bound at or above the weight picks the column.
   */
  int[][] weights;
  /**
   * Results indexed by weight column; in every table here entry 0 is -999 and the last entry is
   * 999.
   */
  int[] extramortalities;

  /**
   * Loads table 0 to 4, the range getTableNumber can return as a table. Any other number matches
   * no case and leaves the arrays null.
   */
  public HeightWeightTable(int tableNumber) {

    switch (tableNumber) {
      case 0:
        initialiseGBCR000();
        break;
      case 1:
        initialiseGBCR001();
        break;
      case 2:
        initialiseGBCR002();
        break;
      case 3:
        initialiseGBCR003();
        break;
      case 4:
        initialiseGBCR004();
        break;
    }
  }

  /**
   * Two-step lookup: band from height, then column within that band's row. Example in table 2 with
   * height 170 and weight 80: the band is 11 and the row is weights[10] = {41,44,48,52,77,89,...}.
   * The column is 5 because 80 > 77 and 80 <= 89, so the result is extramortalities[5] = 10.
   */
  public int getEM(double theHeight, double theWeight) {
    // heightOutOfRange is returned when the height is out of range.
    int heightOutOfRange = 997;
    // 997 is also the sentinel from getIndexForHeight. Real band numbers are at most 64 here, so
    // the two cannot collide.
    int rowIndex = getIndexForHeight(theHeight);

    if (rowIndex == heightOutOfRange) {
      return heightOutOfRange;
    }

    // The column always lies from 0 to numberOfEMs, which is a valid index into extramortalities
    // because that array has numberOfEMs + 1 entries.
    int emIndex = getIndexForWeight(rowIndex, theWeight);
    return extramortalities[emIndex];
  }

  /**
   * Returns the 1-based band whose upper edge is the first at or above the height. In table 4,
   * height 180 fails 180 <= 179 but meets 180 <= 182 at index 15.
   */
  public int getIndexForHeight(double theHeight) {
    // The lower edge is exclusive and the upper edge inclusive. In tables 2 to 4, a height of 139
    // gives 997, 139.5 gives band 1, and 212 gives band 27.
    if (theHeight <= heights[0] || theHeight > heights[numberOfRows]) {
      return 997;
    }

    // Starts at 1 because heights[0] is only the lower edge; the 1-based result is why
    // getIndexForWeight reads weights[rowIndex - 1].
    for (int i = 1; i <= numberOfRows; ++i) {
      if (theHeight <= heights[i]) {
        return i;
      }
    }

    // Reached only if no edge up to heights[numberOfRows] is at or above the height, which the
    // range check above rules out for ascending edges.
    return 997;
  }

  /**
   * Scans the band's row from the left and returns the first column whose bound is at or above the
   * weight. The scan covers numberOfEMs entries, so each row needs at least that many.
   */
  public int getIndexForWeight(int rowIndex, double theWeight) {
    for (int i = 0; i < numberOfEMs; ++i) {
      // A weight equal to a bound stays in that bound's column. In table 0, band 19 (row {10,
      // 23}), weight 10 gives column 0 (-999) while 10.5 gives column 1 (0).
      if (theWeight <= weights[rowIndex - 1][i]) {
        return i;
      }
    }

    // Heavier than every bound: index numberOfEMs selects the extra last entry of
    // extramortalities, 999 in all five tables.
    return numberOfEMs;
  }

  /**
   * 62 bands from above 47 up to 189 with two bounds each, giving three outcomes: -999 at or below
   * the first bound, 0 up to the second, and 999 above it. Example: height 100 falls in band 19
   * (99 < 100 <= 101) with row {10, 23}, so weight 15 yields 0 and weight 30 yields 999.
   */
  public void initialiseGBCR000() {
    numberOfRows = 62;
    numberOfEMs = 2;

    heights = new int[]{
        47,
        51,
        53,
        55,
        59,
        63,
        67,
        69,
        73,
        77,
        79,
        83,
        87,
        89,
        91,
        93,
        95,
        97,
        99,
        101,
        103,
        105,
        107,
        111,
        113,
        115,
        117,
        119,
        121,
        123,
        125,
        127,
        129,
        131,
        133,
        135,
        137,
        139,
        141,
        143,
        145,
        147,
        149,
        151,
        153,
        155,
        157,
        159,
        161,
        163,
        165,
        167,
        169,
        171,
        173,
        175,
        177,
        179,
        181,
        183,
        185,
        187,
        189
    };

    // Three results for two bounds. HeightWeightExtramortality turns -999 into 999, so both ends
    // of this scale reach its caller as 999.
    extramortalities = new int[]{
        -999,
        0,
        999
    };

    // Row k holds the two bounds for band k+1; the last row, {64, 109}, serves heights above 187
    // up to 189.
    weights = new int[][]{
        {
            1,
            7
        },
        {
            1,
            8
        },
        {
            1,
            9
        },
        {
            2,
            10
        },
        {
            3,
            11
        },
        {
            4,
            12
        },
        {
            4,
            13
        },
        {
            5,
            13
        },
        {
            5,
            14
        },
        {
            6,
            15
        },
        {
            6,
            17
        },
        {
            7,
            18
        },
        {
            8,
            19
        },
        {
            8,
            20
        },
        {
            8,
            21
        },
        {
            9,
            21
        },
        {
            9,
            22
        },
        {
            9,
            23
        },
        {
            10,
            23
        },
        {
            10,
            24
        },
        {
            11,
            25
        },
        {
            11,
            26
        },
        {
            12,
            28
        },
        {
            13,
            29
        },
        {
            13,
            31
        },
        {
            14,
            32
        },
        {
            14,
            34
        },
        {
            15,
            35
        },
        {
            15,
            37
        },
        {
            16,
            40
        },
        {
            17,
            42
        },
        {
            17,
            44
        },
        {
            18,
            46
        },
        {
            19,
            48
        },
        {
            19,
            52
        },
        {
            20,
            54
        },
        {
            21,
            57
        },
        {
            21,
            61
        },
        {
            22,
            63
        },
        {
            23,
            65
        },
        {
            24,
            67
        },
        {
            25,
            69
        },
        {
            26,
            72
        },
        {
            28,
            73
        },
        {
            30,
            75
        },
        {
            32,
            76
        },
        {
            34,
            78
        },
        {
            37,
            79
        },
        {
            40,
            80
        },
        {
            43,
            83
        },
        {
            46,
            84
        },
        {
            48,
            85
        },
        {
            50,
            87
        },
        {
            51,
            89
        },
        {
            52,
            91
      },
      {
        53,
          94
      },
      {
        55,
          96
      },
      {
        56,
          98
      },
      {
        58,
          100
      },
      {
        60,
          103
      },
      {
        62,
          107
      },
      {
        64,
          109
      }
    };
  }

  /**
   * Same three-outcome layout as table 0, but with 64 bands reaching up to 193. Height 193 is band
   * 64 and reads the last row, {70, 116}.
   */
  public void initialiseGBCR001() {
    numberOfRows = 64;
    numberOfEMs = 2;

    heights = new int[]{
        47,
        53,
        55,
        59,
        63,
        67,
        71,
        77,
        79,
        81,
        83,
        85,
        87,
        89,
        91,
        93,
        97,
        99,
        101,
        103,
        105,
        107,
        109,
        111,
        113,
        115,
        117,
        119,
        121,
        123,
        125,
        127,
        129,
        131,
        133,
        135,
        137,
        139,
        141,
        143,
        145,
        147,
        149,
        151,
        153,
        155,
        157,
        159,
        161,
        163,
        165,
        167,
        169,
        171,
        173,
        175,
        177,
        179,
        181,
        183,
        185,
        187,
        189,
        191,
        193
    };

    extramortalities = new int[]{
        -999,
        0,
        999
    };

    weights = new int[][]{
        {
            1,
            7
        },
        {
            1,
            8
        },
        {
            2,
            9
        },
        {
            3,
            10
        },
        {
            4,
            11
        },
        {
            5,
            12
        },
        {
            6,
            13
        },
        {
            6,
            14
        },
        {
            7,
            14
        },
        {
            7,
            15
        },
        {
            7,
            17
        },
        {
            8,
            17
        },
        {
            8,
            18
        },
        {
            8,
            19
        },
        {
            9,
            19
        },
        {
            9,
            20
        },
        {
            10,
            21
        },
        {
            10,
            22
        },
        {
            11,
            23
        },
        {
            11,
            24
        },
        {
            12,
            25
        },
        {
            12,
            26
        },
        {
            13,
            28
        },
        {
            13,
            29
        },
        {
            14,
            31
        },
        {
            14,
            32
        },
        {
            14,
            34
        },
        {
            16,
            35
        },
        {
            16,
            37
        },
        {
            17,
            39
        },
        {
            17,
            41
        },
        {
            18,
            42
        },
        {
            19,
            45
        },
        {
            19,
            46
        },
        {
            20,
            50
        },
        {
            21,
            52
        },
        {
            21,
            54
        },
        {
            22,
            57
        },
        {
            23,
            59
        },
        {
            24,
            63
        },
        {
            25,
            66
        },
        {
            26,
            69
        },
        {
            27,
            73
        },
        {
            28,
            75
        },
        {
            29,
            77
        },
        {
            30,
            79
        },
        {
            31,
            83
        },
        {
            33,
            84
        },
        {
            35,
            86
        },
        {
            37,
            88
        },
        {
            40,
            89
        },
        {
            43,
            91
        },
        {
            47,
            93
        },
        {
            51,
            95
        },
        {
            54,
            97
        },
        {
            57,
            99
        },
        {
            59,
            101
        },
        {
            61,
            103
        },
        {
            63,
            106
        },
        {
            64,
            107
        },
        {
            66,
            110
        },
        {
            68,
            111
        },
        {
            69,
            113
        },
        {
            70,
            116
      }
    };
  }

  /**
   * 27 bands from above 139 up to 212 with 18 bounds each, giving 19 results: -999, then the steps
   * -100 through 300, then 999.
   */
  public void initialiseGBCR002() {
    numberOfRows = 27;
    numberOfEMs = 18;

    heights = new int[]{
      139,144,149,152,
      154,157,159,162,
      164,167,169,172,
      174,177,179,182,
      184,187,189,192,
      194,197,199,202,
      204,206,209,212
    };

    // Entry j is returned for column j. Entry 4, the 0 step, therefore covers weights above the
    // fourth bound and up to the fifth.
    extramortalities = new int[]{
        -999,-100,-50,-25,
        0,10,25,50,75,
        100,125,150,175,200,
        225,250,275,300,999
      };

    // Example: height 170 lands in band 11 and reads row 10, {41,44,48,52,77,...}. Weight 50 gives
    // column 3 (-25) and weight 60 gives column 4 (0).
    weights = new int[][]{
        { 31,34,38,42,53,65,88,91,94,97,100,103,106,109,112,115,118,121 }, // heights over 139 up to 144
        { 32,35,39,43,55,67,90,93,96,99 ,102 ,105,109 ,112 ,115 ,118 ,121 , 124 },
        { 33,36,40,44,61,73,96,99,102 , 105 , 108 , 111 , 114 , 117 , 120 , 123 , 126 ,  129 },
        { 34 , 37 , 41 , 45 ,63 , 75 ,98 , 101 , 104 , 107 , 110 , 113 , 116 , 119 , 122 , 125 , 128 ,  131 },
        { 35 , 38 , 42 , 46 ,65 ,77 , 100 ,103 , 106 , 109 , 112 , 115 , 118 , 121 , 124 , 127 , 130 , 133 },
        { 36 , 39 , 43 , 47 ,67 ,79 , 102 ,105 , 108 , 111 , 114 , 117 , 120 , 123 , 126 , 129 , 132 , 135 },
        { 37 , 40 , 44 , 48 ,69 ,81 , 104 ,107 , 110 , 113 , 116 , 119 , 122 , 125 , 128 , 131 , 134 , 137 },
        { 38 , 41 , 45 , 49 ,71 ,83 , 106 ,109 , 112 , 115 , 118 , 121 , 124 , 127 , 130 , 133 , 136 , 139 },
        { 39 , 42 , 46 , 50 ,73 ,85 , 108 ,111 , 114 , 117 , 120 , 123 , 126 , 129 , 132 , 135 , 138 , 141 },
        { 40 , 43 , 47 , 51 ,75 ,87 , 110 ,113 , 116 , 119 , 122 , 125 , 128 , 131 , 134 , 137 , 140 , 143 },
        { 41 , 44 , 48 , 52 ,77 ,89 , 112 ,115 , 118 , 121 , 124 , 127 , 130 , 133 , 136 , 139 , 142 , 145 },
        { 42 , 45 , 49 , 53 ,79 ,91 , 114 ,117 , 120 , 123 , 126 , 129 , 132 , 135 , 138 , 141 , 144 , 147 },
        { 43 , 46 , 50 , 54 ,81 ,93 , 116 ,119 , 122 , 125 , 128 , 131 , 134 , 137 , 140 , 143 , 146 , 149 },
        { 44 , 47 , 51 , 55 ,83 ,95 , 118 ,121 , 124 , 127 , 130 , 133 , 136 , 139 , 142 , 145 , 148 , 151 },
        { 45 , 48 , 52 , 56 ,85 ,97 , 120 ,123 , 126 , 129 , 132 , 135 , 138 , 141 , 144 , 147 , 150 , 153 },
        { 47 , 50 , 54 , 58 ,87 ,99 , 122 ,125 , 128 , 131 , 134 , 137 , 140 , 143 , 146 , 149 , 152 , 155 },
        { 49 , 52 , 56 , 60 ,89 ,101, 124 ,127 , 130 , 133 , 136 , 139 , 142 , 145 , 148 , 151 , 154 , 157 },
        { 51 , 54 , 58 , 62 ,91 ,103, 126 ,129 , 132 , 135 , 138 , 141 , 144 , 147 , 150 , 153 , 156 , 159 },
        { 53 , 56 , 60 , 64 ,94 ,106, 129 ,132 , 135 , 138 , 141 , 144 , 147 , 150 , 153 , 156 , 159 , 162 },
        { 56 , 59 , 63 , 67 ,97 ,109, 132 ,135 , 138 , 141 , 144 , 147 , 150 , 153 , 156 , 159 , 162 , 165 },
        { 59 , 62 , 66 , 70 ,100 ,112, 135 ,138 , 141 , 144 , 147 , 150 , 153 , 156 , 159 , 162 , 165 , 168 },
        { 62 , 65 , 69 , 73 ,103 ,115, 138 ,141 , 144 , 147 , 150 , 153 , 156 , 159 , 162 , 165 , 168 , 171 },
        { 65 , 68 , 72 , 76 ,106 ,118, 141 ,144 , 147 , 150 , 153 , 156 , 159 , 162 , 165 , 168 , 171 , 174 },
        { 68 , 71 , 75 , 79 ,109 ,121, 144 ,146 , 150 , 153 , 156 , 159 , 162 , 165 , 168 , 171 , 174 , 177 },
        { 71 , 74 , 78 , 82 ,112 ,124, 147 ,150 , 153 , 156 , 159 , 162 , 165 , 168 , 171 , 174 , 177 , 180 },
        { 74 , 77 , 81 , 85 ,115 ,127, 150 ,153 , 156 , 159 , 162 , 165 , 168 , 171 , 174 , 177 , 180 , 183 },
        { 77 , 80 , 84 , 88 ,118 ,130, 153 ,156 , 159 , 162 , 165 , 168 , 171 , 174 , 177 , 180 , 183 , 186 }
      };
  }
  /**
   * Same bands and same 19 results as table 2. The first six and last four bounds of each row
   * repeat table 2, while columns 6 to 13, the steps 25 through 200, carry different bounds.
   */
  public void initialiseGBCR003() {
    numberOfRows = 27;
    numberOfEMs = 18;

    heights = new int[]{
      139,144,149,152,
      154,157,159,162,
      164,167,169,172,
      174,177,179,182,
      184,187,189,192,
      194,197,199,202,
      204,206,209,212
    };

    extramortalities = new int[]{
        -999,-100,-50,-25,
        0,10,25,50,75,
        100,125,150,175,200,
        225,250,275,300,999
      };

    // Example for band 1 with weight 80: table 2 gives column 6 (25) since 80 <= 88. This row
    // gives column 7 (50) since 80 > 78 and 80 <= 82.
    weights = new int[][]{
        { 31,34,38,42,53,65,  78,82,85,88,91,93,96,99,112,115,118,121 }, // heights over 139 up to 144
        { 32,35,39,43,55,67,  81,84,87,90,  93,  95,99 , 102 , 115 , 118 , 121 , 124 },
        { 33,36,40,44,61,73,  87,90,93,  96 , 99 , 101 , 104 , 107 , 120 , 123 , 126 ,  129 },
        { 34 , 37 , 41 , 45 ,63 , 75 ,89 , 92, 95 , 98 , 101 ,  103 , 106 , 109 , 122 , 125 , 128 ,  131 },
        { 35 , 38 , 42 , 46 ,65 ,77 , 91 ,94 , 97 , 100 , 103 , 105 , 108 , 111 , 124 , 127 , 130 , 133 },
        { 36 , 39 , 43 , 47 ,67 ,79 , 93 ,96, 99 , 102 , 105 , 107 , 110 , 113 , 126 , 129 , 132 , 135 },
        { 37 , 40 , 44 , 48 ,69 ,81 , 95 ,98, 101 , 104 , 107 , 109 , 112 , 115 , 128 , 131 , 134 , 137 },
        { 38 , 41 , 45 , 49 ,71 ,83 , 97 ,100, 103 , 106 , 109 , 111 , 114 , 117 , 130 , 133 , 136 , 139 },
        { 39 , 42 , 46 , 50 ,73 ,85 , 99 ,102, 105 , 108, 111 , 113 , 116 , 119 , 132 , 135 , 138 , 141 },
        { 40 , 43 , 47 , 51 ,75 ,87 , 101 ,104 , 107 , 110 , 113 , 115 , 118 , 121 , 134 , 137 , 140 , 143 },
        { 41 , 44 , 48 , 52 ,77 ,89 , 103 ,106 , 109 , 112 , 115 , 117 , 120 , 123 , 136 , 139 , 142 , 145 },
        { 42 , 45 , 49 , 53 ,79 ,91 , 105 ,108 , 111 , 114 , 117 , 119 , 122 , 125 , 138 , 141 , 144 , 147 },
        { 43 , 46 , 50 , 54 ,81 ,93 , 107 ,110 , 113 , 116 , 119 , 121 , 124 , 127 , 140 , 143 , 146 , 149 },
        { 44 , 47 , 51 , 55 ,83 ,95 , 109 ,112 , 115 , 118 , 121 , 123 , 126 , 129 , 142 , 145 , 148 , 151 },
        { 45 , 48 , 52 , 56 ,85 ,97 , 111 ,114 , 117 , 120 , 123 , 125 , 128 , 131 , 144 , 147 , 150 , 153 },
        { 47 , 50 , 54 , 58 ,87 ,99 , 113 ,116 , 119 , 122 , 125 , 127 , 130 , 133 , 146 , 149 , 152 , 155 },
        { 49 , 52 , 56 , 60 ,89 ,101, 115 ,118 , 121 , 124 , 127 , 129 , 132 , 135 , 148 , 151 , 154 , 157 },
        { 51 , 54 , 58 , 62 ,91 ,103, 117 ,120 , 123 , 126 , 129 , 131 , 134 , 137 , 150 , 153 , 156 , 159 },
        { 53 , 56 , 60 , 64 ,94 ,106, 120,  123 , 126 , 129 , 132 , 134 , 137 , 140 , 153 , 156 , 159 , 162 },
        { 56 , 59 , 63 , 67 ,97 ,109, 123 ,126 , 129 , 132 , 135 , 137 , 140 , 143 , 156 , 159 , 162 , 165 },
        { 59 , 62 , 66 , 70 ,100 ,112, 126 ,129 , 132 , 135 , 138 , 140 , 143 , 146 , 159 , 162 , 165 , 168 },
        { 62 , 65 , 69 , 73 ,103 ,115, 129 ,132 , 135 , 138 , 141 , 143 , 146 , 149 , 162 , 165 , 168 , 171 },
        { 65 , 68 , 72 , 76 ,106 ,118, 132 ,135 , 138 , 141 , 144 , 146 , 149 , 152 , 165 , 168 , 171 , 174 },
        { 68 , 71 , 75 , 79 ,109 ,121, 135 ,137 , 141 , 144 , 147 , 149 , 152 , 155 , 168 , 171 , 174 , 177 },
        { 71 , 74 , 78 , 82 ,112 ,124, 138 ,141 , 144 , 147 , 150 , 152 , 155 , 158 , 171 , 174 , 177 , 180 },
        { 74 , 77 , 81 , 85 ,115 ,127, 141 ,144 , 147 , 150 , 153 , 155 , 158 , 161 , 174 , 177 , 180 , 183 },
        { 77 , 80 , 84 , 88 ,118 ,130, 144 ,147 , 150 , 153 , 156 , 158 , 161 , 164 , 177 , 180 , 183 , 186 }
      };

  }
  /**
   * Same 27 bands as tables 2 and 3, but only nine bounds per row, so there are ten results.
   */
  public void initialiseGBCR004() {
   numberOfRows = 27;
   numberOfEMs = 9;

   heights = new int[]{
                      139,144,149,152,
                      154,157,159,162,
                      164,167,169,172,
                      174,177,179,182,
                      184,187,189,192,
                      194,197,199,202,
                      204,206,209,212
   };

   // Steps are uneven near the top: column 6 gives 100, column 7 gives 150 and column 8 gives 200.
   extramortalities = new int[]{
                                 -999,-25,0,25,50,75,
                                 100,150,200,999
   };

   // Example: height 180 is band 15 with row {58,61,96,98,108,...}. Weight 100 gives column 4
   // (50), and any weight above 128 gives column 9 (999).
   weights = new int[][]{
       { 39,42,63,66,73,77,81,87,93 }, // heights over 139 up to 144
       { 40,43,65,69,75,79,83,90,96 },
       { 43,46,69,72,79,81,87,93,98},
       { 44,47,71,74,80,83,91,96,101 },
       { 45,48,73,76,83,85,94,98,103  },
       { 46,49,76,78,85,87,96,101,105},
       { 47,50,78,80,87,89,98,102,107},
       { 48,51,80,82,89,92,100,104,111  },
       { 49,52,82,84,91,95,102,106,113 },
       { 50,53,84,86,93,97,104,107,115 },
       { 51,54,86,88,95,99,106,110,117  },
       { 52,55,88,90,97,101,108,112,118  },
       { 54,57,90,93,102,104,111,116,122 },
       { 56,59,92,96,105,109,115,121,126 },
       { 58,61,96,98,108,112,118,123,128},
       { 60,63,99,103,112,116,122,127,132 },
       { 62,65,101,107,117,121,125,131,136 },
       { 64,67,104,111,119,124,128,133,141},
       { 65,68,116,116,123,127,131,137,143 },
       { 67,70,118,119,127,131,134,143,148 },
       { 70,73,120,122,130,133,138,145,152 },
       { 72,75,123,125,134,138,140,147,155 },
       { 73,76,124,128,136,142,146,151,157 },
       { 74,77,125,131,139,146,149,156,162 },
       { 75,78,126,135,142,149,153,158,164},
       { 78,81,127,139,144,153,157,162,168 },
       { 85,88,128,143,146,156,160,167,173}
   };
}

}
