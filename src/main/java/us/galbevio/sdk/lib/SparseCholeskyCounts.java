/*
 * Holds two unrelated groups of code: static quaternion and axis-angle helpers, and a per-column
 * counting pass over a sparse pattern driven by an elimination tree (parent) and its postorder
 * (post). computeColumnCounts first calls initialize to size and reset one shared int workspace.
 * computeLeafFlags and buildPostorderLists then fill regions of that workspace, the main loop
 * calls findLeaf for every nonzero, and a last pass sums the counts up the tree. All passes share
 * the work array, split by offsets, and the leafState field carries findLeaf's second result back
 * to its caller, so one instance must not run two computations at once.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

public class SparseCholeskyCounts 
{
	
	/**
	 * Hamilton product lhs·rhs with components stored as (x, y, z, w), where w is the scalar part;
	 * result is filled and returned for chaining. Because x is written before the lines for y, z
	 * and w read the operands, result must be a different object from both lhs and rhs.
	 */
	static Quaternion multiply(Quaternion lhs, Quaternion rhs, Quaternion result) {
		result.x = lhs.x * rhs.w + lhs.y * rhs.z - lhs.z * rhs.y + lhs.w * rhs.x;
		result.y = (-lhs.x) * rhs.z + lhs.y * rhs.w + (lhs.z * rhs.x) + (lhs.w * rhs.y);
		result.z = lhs.x * rhs.y - (lhs.y * rhs.x) + (lhs.z * rhs.w) + (lhs.w * rhs.z);
		result.w = (-lhs.x) * rhs.x - (lhs.y * rhs.y) - (lhs.z * rhs.z) + (lhs.w * rhs.w);
		return result;
	}
	
	/**
	 * w = cos(angle/2) and the axis is scaled by sin(angle/2), so the result has unit length only
	 * when the axis does. For angle π about (0,0,1) this gives w ≈ 0 and z = 1. A null store gets
	 * a new Quaternion.
	 */
	public static Quaternion fromAxisAngle(AxisAngle r, Quaternion store) {
        if (store == null)
            store = new Quaternion();
        
        store.w = Math.cos(r.angle / 2.0);
        double sinc = Math.sin(r.angle / 2.0);
        
        store.x = r.x * sinc;
        store.y = r.y * sinc;
        store.z = r.z * sinc;
        return store;
    }
	
	/**
	 * Both inputs must be unit length within 1e-10, or checkArgument rejects them. The angle is
	 * acos of their dot product and the axis is their normalized cross product. For a = (1,0,0)
	 * and b = (0,1,0): dot 0, angle π/2, cross (0,0,1), max 1, mag 1, so the axis is (0,0,1).
	 */
	static AxisAngle axisAngleBetween(Vector3 a, Vector3 b, AxisAngle store) {
        Check.checkArgument(MathUtil.approxEquals(a.length(), 1.0, 1e-10), "not a unit vector");
        Check.checkArgument(MathUtil.approxEquals(b.length(), 1.0, 1e-10), "not a unit vector");
        
        final double c = a.x * b.x + a.y * b.y + a.z * b.z;
        // Rounding can push the dot product of two unit vectors just past ±1; such a value sets
        // the angle to 0 or π by its sign, so acos never sees an argument outside [-1, 1].
        if (Math.abs(c) > 1.0) { // outside the domain of acos
            store.angle = c > 0 ? 0 : Math.PI;
        } else {
            store.angle = Math.acos(c);
        }
        Check.checkState(!Double.isNaN(store.angle), "failed to calculate theta");
        
        store.x = a.y * b.z - a.z * b.y;
        store.y = a.z * b.x - a.x * b.z;
        store.z = a.x * b.y - a.y * b.x;
        if (store.x == 0 && store.y == 0 && store.z == 0) {
            // parallel or opposite vectors: use any axis perpendicular to a
            if (Math.abs(a.x) <= Math.abs(a.y)) {
                store.x = 0; store.y = a.z; store.z = -a.y;   // a × (1,0,0)
            } else {
                store.x = -a.z; store.y = 0; store.z = a.x;   // a × (0,1,0)
            }
        }
        
        // scale by the largest component before normalizing
        final double max = Math.max(Math.max(Math.abs(store.x), Math.abs(store.y)), Math.abs(store.z));
        // Dividing by the largest magnitude first keeps the squares under the sqrt from
        // underflowing or overflowing when the cross product is very small or very large.
        double nx = store.x / max;
        double ny = store.y / max;
        double nz = store.z / max;
        double mag = Math.sqrt(nx * nx + ny * ny + nz * nz);
        store.x = nx / mag;
        store.y = ny / mag;
        store.z = nz / mag;
        
        return store;
    }
	
    private final boolean verified;
    /**
     * Receives the output of RotationCheck.prepare with swapped dimensions; buildPostorderLists
     * and the main loop read its col_idx and nz_rows.
     */
    private final SparseMatrixPattern pattern = new SparseMatrixPattern(1,1,1);
    private  IntWorkspace workspace = new IntWorkspace();
    /**
     * Alias of workspace.data, where n is colCount. [0,n) holds union-find links, briefly the
     * inverse postorder. [n,2n) starts at ancestorOffset, [2n,3n) at maxFirstOffset and [3n,4n) at
     * prevLeafOffset. The list heads sit at [4n,5n] and the next links start at 5n+1.
     */
    private int[] work;
    private int rowCount, colCount;
    private int ancestorOffset;
    private int maxFirstOffset;
    private int prevLeafOffset;
    private int headOffset;
    private int nextOffset;
    /**
     * Second result of findLeaf: 0 when j is not a leaf of row i's subtree, 1 for the first leaf,
     * 2 for a later leaf whose returned value is a common ancestor.
     */
    private int leafState;

    public SparseCholeskyCounts() {
        verified = true;
       
    }

    
    private void initialize( SparseMatrixPattern q ){
        rowCount = q.numRows;
        colCount = q.numCols;
        
        // Needs 4n slots for the per-column regions, n+1 list heads (one spare head for rows with
        // no entries) and m next links. With n = 3 and m = 2 that is 12 + 3 + 2 + 1 = 18.
        int maxSize = 4*colCount + colCount+rowCount+1;
        workspace.ensureCapacity(maxSize);
        work = workspace.data;
        // transpose A to make access easier
        pattern.reshape(q.numCols,q.numRows,q.nz_length);
        RotationCheck.prepare(q,pattern,workspace);

        // Every used slot starts at -1, which findLeaf and computeLeafFlags read as unset and the
        // list walk reads as end of list.
        Arrays.fill(work,0,maxSize,-1);

        ancestorOffset = colCount;
        maxFirstOffset = 2*colCount;
        prevLeafOffset = 3*colCount;
    }
    

    
    /**
     * counts receives one value per column; parent[j] == -1 marks a root. Leaves get +1 in
     * computeLeafFlags and each non-root subtracts 1 from its parent. Each leaf found by findLeaf
     * adds 1 at j and, for a later leaf, subtracts 1 at the common ancestor. The closing pass then
     * sums these deltas up the tree.
     */
    public void computeColumnCounts( SparseMatrixPattern A ,
    		int parent[], int post[],  
    		int counts[] ){
        if( counts.length < A.numCols )
            throw new IllegalArgumentException("counts must be at least of length A.numCols");

       
        initialize(A);

        
        int[] ancestor    = work;
        // delta and counts are the same array, so the per-node differences turn into the final
        // counts in place.
        int[] delta       = counts;
        int[] first       = work;

        
        computeLeafFlags(parent,post,delta);

        
        buildPostorderLists(post);


        
        // Resets the union-find region to singletons, because buildPostorderLists has just written
        // the inverse postorder into the same slots.
        for( int i = 0; i < colCount; i++ ) ancestor[i] = i;
        
       
        int[] colStarts = pattern.col_idx;
        int[] rowsStart = pattern.nz_rows;

        // step 1)
        for( int i = 0; i < colCount; i++ ) {
            // Nodes come in postorder, so every descendant of j, and its union-find link, is
            // handled before j.
            int j = post[i];  // j is a node in the elimination tree

            if(parent[j] != -1 ) {
                delta[parent[j]]--;  // j is not a root of the tree
            }

            // for each row linked to node i
            for( int J = first[headOffset+i]; J != -1; J = first[nextOffset+J] ) {
                // for each element A(:,j) != 0
                for( int p = colStarts[J]; p < colStarts[J+1]; p++ ) {
                    int i2 = rowsStart[p];
                    // findLeaf also sets leafState, which the two tests below read before the next
                    // call overwrites it.
                    int q = findLeaf(i2,j);
                    // is j a leaf of ith row subtree?
                    if(leafState > 0) {
                        delta[j]++; // yes
                    }
                    // q is the least common ancestor (lca) ( ancestor[j,i2] ) of j (current column) and i2 (current row)
                    if(leafState == 2) {
                        delta[q]--;
                    }
                }
            }
            // propagate ancestor up the tree
            if(parent[j] != -1 ) {
                // Linking j under its parent only after its own rows are done lets later findLeaf
                // calls climb from j's subtree to the set root.
                ancestor[j] = parent[j];
            }
        }

        // step 2a
        for( int i = 0; i < colCount; i++ ) {
            // This single pass in index order adds each finished subtree into its parent, which
            // works only when parent[i] > i. For example, with parent = {2, 2, -1} and deltas {1,
            // 1, -1}, counts[2] becomes -1 + 1 + 1 = 1.
            if( parent[i] != -1 ) {
                counts[parent[i]] += counts[i];
            }
        }
    }
    
    /**
     * In postorder, marks each node and its unmarked ancestors in the prevLeafOffset region with
     * the position i, stopping at the first marked node. A node is still unmarked when visited
     * only if no descendant came before it, so delta gets 1 for leaves and 0 otherwise. For the
     * chain 0→1 with post {0,1}, node 0 gets 1 and marks 0 and 1 with 0, then node 1 gets 0.
     */
    private void computeLeafFlags( int parent[] , int post[], int delta[] ) {

        for( int i = 0; i < colCount; i++ ) {
            int j = post[i]; // j is a node in the elimination tree

            delta[j] = (work[prevLeafOffset+j] == -1) ? 1 : 0;

            // check for a leaf
            while( j != -1 && work[prevLeafOffset+j] == -1 ) {
                work[prevLeafOffset+j] = i;
                j = parent[j]; // traverse towards the root
            }
        }
    }

    
    /**
     * Writes the inverse postorder into work[0..n). Then, for every column i of pattern, it takes
     * the smallest postorder position among that column's row entries (colCount when there are
     * none) and pushes i onto the singly linked list headed at that position, ending at -1.
     */
    private void buildPostorderLists( int post[] )  {

        int colStarts[] = pattern.col_idx;
        int rows[] = pattern.nz_rows;

        headOffset = 4*colCount;
        // Starts one past the n+1 heads, so a head may use index colCount for empty columns.
        nextOffset = 5*colCount+1;
        for( int i = 0; i < colCount; i++ ) { // inverse of the postorder
            work[post[i]] = i;
        }

        for( int i = 0; i < rowCount; i++ ) {
            int j = colCount;
            // for each column element of A(:,r)
            for( int p = colStarts[i]; p < colStarts[i+1]; p++ ) {
                j = Math.min(j,work[rows[p]]);
            }
            work[nextOffset+i] = work[headOffset+j]; // first child of row linked list
            work[headOffset+j] = i;                  // head of row linked list
        }
    }

    
    /**
     * Returns -1 when i <= j or when j's mark in the prevLeafOffset region is not beyond the
     * largest recorded for i. Otherwise it records that mark and j as i's latest leaf. It then
     * returns i for the first leaf, or for a later leaf the union-find root of the previous leaf,
     * and sets leafState to match.
     */
    private int findLeaf( int i , int j ) {
        leafState = 0;

        if( i <= j || work[prevLeafOffset+j] <= work[ancestorOffset+i] ) {
            return -1; // j is not a leaf
        }

        work[ancestorOffset+i] = work[prevLeafOffset+j];
        int q = work[maxFirstOffset+i];
        work[maxFirstOffset+i] = j;       // j is now previous leaf

        if( q == -1 ) {
            leafState = 1; // j is the first leaf
            return i;
        }

        // j is a subsequent leaf, find the set representative of q

        leafState = 2;

        int i3 = q;
        while( i3 != work[i3] ) {
            i3 = work[i3];
        }

        // Path compression
        while( q != i3 ) {
            // Repoints every node on the path from q straight at i3, so later searches from these
            // nodes take a single step.
            int a = work[q];
            work[q] = i3;
            q = a;
        }

        // i3 is the least common ancestor
        return i3;
    }
}
